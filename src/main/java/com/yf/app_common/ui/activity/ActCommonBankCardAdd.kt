/*
 * Screen for adding a bank card. The user's stored real name and ID number are filled in, and the
 * card number is typed or scanned by OCR. Once the presenter validates the number, the user must
 * pick a bank, then a city from a bundled JSON list, then a branch, before submitting. Card
 * checks, SMS code requests and the final save go through the injected SettingsPresenter, and its
 * replies come back through setCodeReturn and setRequestReturn. City data is parsed on a
 * background thread that MessageHandler starts, and the city picker stays blocked until isLoaded
 * is set. Picking a different bank clears the city and branch, and the branch itself arrives as a
 * SelectBranchBankBean event on RxBus2.
 */
package com.yf.app_common.ui.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcel
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions

import app.model.PhoneCodeView
import app.model.SettingsPresenter
import app.account.presenter.BindCardPresenter
import log.util.LogUtil

import cn.cloudwalk.libproject.Bulider
import cn.cloudwalk.libproject.CloudwalkBankCardOCRActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.yf.app_common.R
import com.yf.app_common.util.JsonBean
import com.yf.app_common.util.JsonReadUtil
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.constclass.CommonConst
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.CheckIdCard
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.TimeTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.generaluser.home.BindingBankCardBean
import com.yf.module_bean.main.logon.CommonPhoneCodeBean
import com.yf.module_bean.publicbean.BankNameLogoBean
import com.yf.module_bean.publicbean.CityBank
import com.yf.module_bean.publicbean.SelectBranchBankBean
import com.yf.module_bean.publicbean.ValidateBankCardBean

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/common/ActCommonBankCardAdd")
class ActCommonBankCardAdd : BaseActivity(),View.OnClickListener,PhoneCodeView<Any> {

    /**
     * Shared by every instance of the screen. isLoaded becomes true once any city load finishes
     * and nothing shown here resets it. The MSG_ values are the what codes that MessageHandler
     * dispatches on.
     */
    companion object {
        var isLoaded :Boolean = false
        var MSG_LOAD_DATA = 1
        var MSG_DATA_LOADED = 2
        var MSG_OTHER = 3
    }

    var etUsername:EditText? = null
    @Inject
    @JvmField
    var action: SettingsPresenter? = null
    var etUserId:EditText? = null
    var etCardNo:EditText? = null
    var etPhone:EditText? = null
    var mEtCommonBankCardCode:EditText? = null
    var tvCode:TextView? = null
    var mTvCommonBankSource:TextView? = null
    var mTvCommonBankLocation:TextView? = null
    var mTvCommonBankSourceName:TextView? = null
    /**
     * Request code for the OCR scan. Its result is only accepted when resultCode is 888.
     */
    val CAM_REQUEST_CODE = 999

    /**
     * Request code for ActCommonBankCardSource. With RESULT_OK, its data carries the chosen bank
     * as the "bank" parcelable.
     */
    val BANK_REQUEST_CODE = 333
    /**
     * Set either from the bank picker or from a ValidateBankCardBean reply. While it is null,
     * submitting is refused and the city picker will not open.
     */
    var selectedBank:BankNameLogoBean.Bank  ?= null;

    var cityPicker: OptionsPickerView<Any>?=null

    @JvmField
    @Autowired(name = "LOGON_TYPE")
    var mLogonType:Int = 0

    /**
     * Provinces parsed from the JSON asset. Each entry's value list holds its cities, and cityList
     * mirrors those lists so that index i of both lists matches in the two-level picker.
     */
    var sourceList:ArrayList<JsonBean>? = null
    var cityList:ArrayList<List<JsonBean.CityBean>>? = null
    var loadThread:Thread ? = null
    /**
     * Code of the city picked in cityPicker. A non-empty value is required before the branch
     * screen opens.
     */
    var checkedCityCode:String ? = null
    var cityBankList:List<CityBank>? = null
    /**
     * -1 means no branch has been chosen. Submit checks for it, and picking a new bank resets it
     * to -1.
     */
    var checkedBranchBankIndex = -1
    /**
     * Becomes true only on a ValidateBankCardBean reply. Any edit that leaves the card number
     * empty or not a bank account sets it back to false. The bank list opens only while it is
     * true.
     */
    var mBankStatus = false

    val compositeDisposable = CompositeDisposable()
    lateinit var subscribe:Disposable
    val handler = MessageHandler()
    /**
     * Branch number taken from the branch event. saveSettings receives it as text through "" +
     * mPayBankNo, and a bank change clears it.
     */
    var mPayBankNo:Long ? = null;

    @SuppressLint("HandlerLeak")
    inner class MessageHandler:Handler(){
        /**
         * MSG_LOAD_DATA starts loadCityData on a new thread at most once per instance, because
         * loadThread is only assigned here. MSG_DATA_LOADED, which the load thread sends back,
         * marks the data as ready. MSG_OTHER does nothing.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (loadThread == null) {
                        loadThread = Thread(Runnable {
                            loadCityData()
                        })
                        loadThread!!.start()
                    }
                }
                MSG_DATA_LOADED -> {
                    isLoaded = true
                }
                MSG_OTHER -> {

                }
            }
        }
    }

    /**
     * Runs off the main thread. It reads and parses the asset, then builds cityList in the same
     * order as sourceList. Last, it posts MSG_DATA_LOADED so that isLoaded is set on the handler's
     * thread.
     */
    fun loadCityData(){
        var json =  JsonReadUtil.getJson(this,"city_yx.json")
        sourceList = parseData(json)


        cityList = ArrayList<List<JsonBean.CityBean>>()
        for (i in 0 until sourceList!!.size){
            cityList!!.add(sourceList!!.get(i).value)
            LogUtil.log("=====>" + sourceList!!.get(i).getCode() + sourceList!!.get(i).getName())
        }

        handler.sendEmptyMessage(MSG_DATA_LOADED)
    }

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.common_bank_manage_card_add)).setBack(true).build()
    }


    /**
     * The title bar builder is created only once, with this activity as its back listener. The
     * immersion bar setup then runs on every call.
     */
    override fun initBaseBar() {
        if (mBarBuilder == null) {
            mBarBuilder = TitleBarHelper.Builder(this).apply {
                setOnBackListener(this@ActCommonBankCardAdd)
            }
        }
        ImmersionBar.with(this)
                .statusBarColor(com.yf.module_basetool.R.color.app_status_bar_color)
                .navigationBarColor(com.yf.module_basetool.R.color.app_status_bar_color) //指定导航栏背景颜色
                .statusBarDarkFont(true,0.2f) //指定状态栏字体黑色
                .init()
    }

    internal fun initCityBankCheckView() {
        //条件选择器
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            mTvCommonBankSourceName!!.text = cityBankList!![options1].instName
            // Saves the picked position so that the submit check sees a chosen branch.
            checkedBranchBankIndex = options1
        }).build<Any>()
    }

    internal fun initCityCheckView() {
        //条件选择器
        cityPicker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            checkedCityCode = sourceList!!.get(options1).value.get(option2).code
            mTvCommonBankLocation!!.text = sourceList!![options1].value[option2].name
        }).build<Any>()
    }

    override fun initView() {
        etCardNo = findViewById<EditText>(R.id.et_common_bank_card_no)

        etUsername = findViewById(R.id.tv_common_bank_card_username)
        etUserId = findViewById(R.id.tv_common_bank_card_user_id)
        etCardNo = findViewById(R.id.et_common_bank_card_no)
        etPhone = findViewById(R.id.et_common_bank_card_phone)
        mEtCommonBankCardCode = findViewById(R.id.et_common_bank_card_code)

        // Fills the name and ID number from SharedPreferences, with empty text as the default. The
        // ID number goes through DataTool.formatIDCardNo first.
        etUsername!!.setText(SPTool.getString(AppUtil.getContext(), "SP_REALNAME", ""))
        etUserId!!.setText(DataTool.formatIDCardNo( SPTool.getString(AppUtil.getContext(),"SP_USER_IdCard","")))

        tvCode = findViewById(R.id.tv_common_bank_card_code)
        mTvCommonBankSource = findViewById(R.id.tv_common_bank_card_source)
        mTvCommonBankLocation = findViewById(R.id.tv_common_bank_card_location)
        mTvCommonBankSourceName = findViewById(R.id.tv_common_bank_card_source_name)

        var instance =  CheckUserState.getInstance(this)
        if(instance.isBindBankCardWithoutDialog()){
            etUsername!!.setEnabled(true)
            etUserId!!.setEnabled(false)
        }else{
            etUsername!!.setEnabled(true)
            etUserId!!.setEnabled(false)
        }


        findViewById<View>(R.id.credit_card_camera_image).setOnClickListener(this)
        findViewById<View>(R.id.credit_card_valid_sub_button).setOnClickListener(this)
        tvCode!!.setOnClickListener(this)
        mTvCommonBankSource!!.setOnClickListener(this)
        mTvCommonBankLocation!!.setOnClickListener(this)
        mTvCommonBankSourceName!!.setOnClickListener(this)

        etCardNo!!.addTextChangedListener(object:TextWatcher{
            // An empty value, or one that is not a bank account, clears validation and the bank
            // label. Otherwise, from 12 characters on, every further edit asks the presenter to
            // validate the number with type "1", and the reply arrives in setRequestReturn.
            override fun afterTextChanged(s: Editable) {
                if(TextUtils.isEmpty(s) || !CheckIdCard.isBankAccount(s.toString())){
                    mBankStatus = false
                    if(!TextUtils.isEmpty(mTvCommonBankSource!!.text.toString())){
                        mTvCommonBankSource!!.text = ""
                    }
                    return
                }
                if(s.length >=12){
                    action!!.clearSettings(s.toString(),"1")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        etPhone!!.addTextChangedListener(object : TextWatcher {
            // Any change to the phone number clears the entered SMS code, so a code sent to an
            // earlier number is not submitted with the new one.
            override fun afterTextChanged(s: Editable) {
                mEtCommonBankCardCode!!.setText("")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        initCityCheckView()
        initCityBankCheckView()

        // Branch choices arrive as SelectBranchBankBean events. Each one sets the branch label,
        // the index and the pay bank number. Errors go to ErrorConsumer, and onDestroy clears the
        // subscription through compositeDisposable.
        subscribe = RxBus2.getDefault().toFlowable(SelectBranchBankBean::class.java).subscribe( object:Consumer<SelectBranchBankBean>{
            override fun accept(t: SelectBranchBankBean?) {
                mTvCommonBankSourceName?.text = t!!.instName
                checkedBranchBankIndex = t!!.position
                mPayBankNo = t.paybankNo
            }
        }, ErrorConsumer )
        compositeDisposable.add(subscribe);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CAM_REQUEST_CODE is the OCR screen's request; the scanned number is put into the field
        // and sent to the presenter directly, as the text watcher alone may not.
        if(requestCode == CAM_REQUEST_CODE && resultCode == 888){
            etCardNo!!.setText(data!!.getStringExtra("cardNum"))
            // Validates the scanned number right away with the same type "1" that the text watcher
            // uses.
            action!!.clearSettings(etCardNo!!.text.toString(),"1")
        }
        if(requestCode == BANK_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            selectedBank = data!!.getParcelableExtra("bank")

            selectedBank?.let {
                // When the returned bank has a name that differs from the one shown, the city,
                // branch and pay bank number are cleared, because the branch lookup depends on
                // both the bank and the city. Choosing the same bank again keeps them.
                if(!TextUtils.isEmpty(selectedBank!!.bankName) && !mTvCommonBankSource!!.text.toString().equals(selectedBank!!.bankName)){
                    mTvCommonBankLocation!!.text = ""
                    mTvCommonBankSourceName!!.text = ""
                    checkedCityCode = null
                    checkedBranchBankIndex = -1
                    mPayBankNo = null
                }
            }

            mTvCommonBankSource!!.text = selectedBank!!.bankName
        }
    }

    override fun onClick(v: View) {
        if(v.id == R.id.credit_card_camera_image){
            // Storage and camera permissions are requested together. The OCR screen opens only if
            // all of them are granted, and it receives the licence from Bulider with auto ratio
            // turned on.
            RxPermissions(this)
                    .request(READ_EXTERNAL_STORAGE,
                            WRITE_EXTERNAL_STORAGE,
                            CAMERA)
                    .subscribe({allGranted ->
                        if (allGranted) {
                            var intent = Intent(getContext(), CloudwalkBankCardOCRActivity::class.java)
                            intent.putExtra("LICENCE",Bulider.licence)
                            intent.putExtra("BANKCARD_AUTO_RATIO",true)
                            startActivityForResult(intent,CAM_REQUEST_CODE)
                        } else {
                            ToastTool.showToast(getContext().resources.getString(R.string.common_permission_not))
                        }
                    })
        }else if(v.id == R.id.credit_card_valid_sub_button){
            // Checks run in field order and stop at the first failure, each with its own toast.
            // The bank and branch checks come last.
            var username = etUsername!!.text.toString()
            var userId = etUserId!!.text.toString()
            var cardNum = etCardNo!!.text.toString()
            var phone = etPhone!!.text.toString()
            var code = mEtCommonBankCardCode!!.text.toString()

            if (!StringUtils.isNotEmpty(username)) {
                ToastTool.showToast(getString(R.string.common_input_username_null))
                return;
            }
            if (!StringUtils.isNotEmpty(userId)) {
                ToastTool.showToast(getString(R.string.common_input_idcard_null))
                return;
            }

            if (!StringUtils.isNotEmpty(cardNum)) {
                ToastTool.showToast(getString(R.string.common_input_bankcard_no_null))
                return;
            }

            if (!StringUtils.isNotEmpty(phone)) {
                ToastTool.showToast(getString(R.string.common_input_name_null))
                return;
            }

            if (!StringUtils.isNotEmpty(code)) {
                ToastTool.showToast(getString(R.string.common_input_code_null))
                return;
            }

            if (selectedBank == null) {
                ToastTool.showToast(getString(R.string.common_input_bankcard_name_null))
                return;
            }

            if (checkedBranchBankIndex == -1) {
                ToastTool.showToast(getString(R.string.common_input_bankcard_branch_null))
                return;
            }

            // Sends the logon type, the form fields, the pay bank number as text, the bank name
            // and logo URL from selectedBank, and the branch label. A BindingBankCardBean reply is
            // handled in setRequestReturn.
            action?.saveSettings("$mLogonType", username, cardNum, phone, code,"" + mPayBankNo,selectedBank!!.bankName, selectedBank!!.bankLogUrl,mTvCommonBankSourceName?.text.toString())
        }else if(v.id == R.id.tv_common_bank_card_code){
            var phone = etPhone!!.text.toString()
            if (!StringUtils.isNotEmpty(phone)) {
                ToastTool.showToast(getString(R.string.common_input_name_null))
                return;
            }
            // Requests an SMS code for the phone number. On success, setCodeReturn starts the
            // countdown on tvCode.
            action!!.loadSettings(phone,"$mLogonType")
        }else if(v.id == R.id.tv_common_bank_card_source){
            // The bank list opens only after the presenter has validated the current card number.
            if(TextUtils.isEmpty(etCardNo!!.text.toString()) || mBankStatus == false){
                ToastTool.showToast("银行卡号输入有误！")
            }else{
                if(mBankStatus == true){
                    startActivityForResult(Intent(this,ActCommonBankCardSource::class.java),BANK_REQUEST_CODE)
                }
            }
        }else if(v.id == R.id.tv_common_bank_card_location){
            // Enforces the bank, then city, then branch order. The city picker also needs the
            // background load to have finished.
            if(selectedBank == null){
                ToastTool.showToast("请先选择开户行！")
            }else{
                if(isLoaded){
                    cityPicker?.setPicker(sourceList, cityList)
                    cityPicker?.show()
                }else{
                    ToastTool.showToast("未获取到城市数据！")
                }
            }
        }else if(v.id == R.id.tv_common_bank_card_source_name){
            if(DataTool.isEmpty(checkedCityCode)){
                ToastTool.showToast("请先选择开户地！")
            }else{
                // Passes the chosen city code and bank name to the branch screen. This screen
                // learns the chosen branch only through the RxBus2 subscription, not through
                // onActivityResult.
                var intent = Intent()
                intent.setClass(this,SelectBranchBankActivity::class.java)
                intent.putExtra("city_code",checkedCityCode)
                intent.putExtra("bank_name",selectedBank?.bankName)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_common_bank_card_add)
        // Attaches the view to the presenter before any listener can call it. The city load is
        // queued on the handler, so it starts after onCreate returns.
        action!!.takeView(this)
        handler.sendEmptyMessage(MSG_LOAD_DATA)
        initBar()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view from the presenter and disposes the branch-event subscription.
        action!!.dropView()
        compositeDisposable.clear()
    }

    override fun onIntent() {
        // When mLogonType is still 0, the extra is read again with 1 as the default. A missing
        // extra therefore yields 1, while an explicit 0 stays 0.
        if (mLogonType == 0) {
            mLogonType = intent.getIntExtra("LOGON_TYPE", 1)
        }
    }

    /**
     * Expects a JSON object whose "data" array holds one JsonBean per province, each mapped by
     * Gson. On a JSON error it returns the entries parsed so far and sends MSG_DATA_LOADED early,
     * and loadCityData then sends that message a second time.
     */
    fun parseData(result:String):ArrayList<JsonBean>{
        var list = ArrayList<JsonBean>()

        try {
           var data = JSONObject(result)

            var array = data.getJSONArray("data")
            for (i in 0 until array.length()){
                var bean = Gson().fromJson(array.optJSONObject(i).toString(),JsonBean::class.java) as JsonBean
                list.add(bean)
            }
        }catch (e:JSONException){
            e.printStackTrace()
            handler.sendEmptyMessage(MSG_DATA_LOADED)
        }
        return list
    }

    override fun setCodeReturn(bean: CommonPhoneCodeBean) {
        // Starts a countdown on the code button with a 59000 ms duration and a 1000 ms step,
        // passing "%dS" as the tick format and the resend text.
        TimeTool.countDownShowView(tvCode!!,59000,1000, getString(R.string.common_input_again_code), "%dS");
    }

    override fun setPresenter(presenter: BindCardPresenter?) {

    }

    override fun setRequestReturn(bean: Any) {
       // BindingBankCardBean means the save succeeded. The bank state preference is set to 10 and
       // the screen closes with CommonConst.BANK_Result_CODE. ValidateBankCardBean is the card
       // check reply. It creates selectedBank if needed, fills in its id, name and logo URL, and
       // enables the bank list.
       if(bean is BindingBankCardBean){
            ToastTool.showToast("银行卡添加成功")
            setResult(CommonConst.BANK_Result_CODE, Intent())
            SPTool.put(getContext(), "SP_BANK_STATE", 10)
            finish()
        }else if(bean is ValidateBankCardBean){
           if(selectedBank == null){
               // A bank built from a fresh empty Parcel gets its fields set right after.
               selectedBank = BankNameLogoBean.Bank(Parcel.obtain());
           }
           selectedBank!!.bankLogId = bean.bankLogId
           selectedBank!!.bankName = bean.bankName
           selectedBank!!.bankLogUrl = bean.bankLogUrl
           mTvCommonBankSource!!.setText(selectedBank!!.bankName)
           mBankStatus = true
       }
    }

    override fun getContext(): Activity =this

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }



    /**
     * Receives errors from the branch-event stream and ignores them. Giving subscribe an error
     * consumer keeps RxJava from reporting those errors as unhandled.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable?) {

        }
    }
}
