/*
 * Provides ARouter's JSON serialization service, registered under the route path in the
 * annotation, with one Gson instance doing every conversion.
 */
package com.yf.module_app_agent.arouterbean;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    public Gson mGson;

    /**
     * Lazily creates the Gson instance so the conversion methods still work if they are called
     * before init has run.
     */
    public void checkJson() {
        if (mGson == null) {
            mGson = new Gson();
        }
    }

    @Override
    public void init(Context context) {
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        checkJson();
        return mGson.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        checkJson();
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        checkJson();
        return mGson.fromJson(input, clazz);
    }
}
