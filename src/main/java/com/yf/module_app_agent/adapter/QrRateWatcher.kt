/*
 * Copies the text after every edit of a rate field into the bound CompanyBean's qrRate. With a
 * null bean nothing is stored, and the other two callbacks do nothing.
 */
package com.yf.module_app_agent.adapter

import android.text.Editable
import android.text.TextWatcher
import com.yf.module_bean.agent.home.CompanyBean

internal class QrRateWatcher(private val bean: CompanyBean?) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable) {
        bean?.qrRate = editable.toString()
    }
}
