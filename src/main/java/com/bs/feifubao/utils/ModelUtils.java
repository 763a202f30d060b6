/*
 * Converts an object to a map by parsing its toString() output as JSON. A null object gives an
 * empty map, and so does any exception during parsing or logging, including a null parse result.
 */
package com.bs.feifubao.utils;

import android.util.Log;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ModelUtils {

    public static Map<String, Object> modelToMap(Object obj){
        if(obj == null){
            return new HashMap<String, Object>();
        }
        try{
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            HashMap<String, Object> amountCurrency = JsonUtil.fromJson(obj.toString(),type);
            Log.i("ModelUtils","amountCurrency:"+amountCurrency.toString());
            return amountCurrency;

        }catch (Exception e){
            e.printStackTrace();
            return new HashMap<String, Object>();
        }
    }
}
