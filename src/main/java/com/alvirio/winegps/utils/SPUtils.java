/*
 * Stores and reads single typed values in named private SharedPreferences files, and saves the
 * last map location in the Location file. put chooses its editor call from the runtime type of the
 * value, and get chooses its getter from the runtime type of the default. A key should therefore
 * be read with a default of the same type it was written with.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;

public class SPUtils {

	private static final String SP_LOCATION = "Location" ;

	private static final String KEY_LONGITUDE = "Longitude" ;
	private static final String KEY_LATITUDE = "Latitude" ;
	private static final String KEY_CITY = "city" ;
	private static final String KEY_DISTRICT = "district" ;


	public static void put(Context context, String fileName, String key, Object object){
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		if(object instanceof String){
			editor.putString(key, (String)object);
		} else if(object instanceof Integer){
			editor.putInt(key, (Integer)object);
		}else if(object instanceof Boolean){
			editor.putBoolean(key, (Boolean)object);
		}else if(object instanceof Float){
			editor.putFloat(key, (Float)object);
		}else if(object instanceof Long){
			editor.putLong(key, (Long)object);
		}else{
			// Any other type is stored as its toString text and reads back only as a String. A
			// null object throws NullPointerException here.
			editor.putString(key, object.toString());
		}
		// commit writes synchronously on the calling thread, unlike the apply used in
		// saveLocationInfo.
		editor.commit();
	}

	public static Object get(Context context, String fileName, String key, Object defaultObject){
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		if(defaultObject instanceof String){
			return sp.getString(key, (String)defaultObject);
		}else if(defaultObject instanceof Integer){
			return sp.getInt(key, (Integer)defaultObject);
		} else if(defaultObject instanceof Boolean){
			return sp.getBoolean(key, (Boolean)defaultObject);
		} else if(defaultObject instanceof Float){
			return sp.getFloat(key, (Float)defaultObject);
		} else if(defaultObject instanceof Long){
			return sp.getLong(key, (Long)defaultObject);
		}
		// A null default or an unsupported type returns null without reading. A stored value of a
		// different type makes SharedPreferences throw ClassCastException.
		return null;
	}

	public static void remove(Context context, String fileName, String key){
		SharedPreferences sp = context.getSharedPreferences(fileName,	Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(key);
		editor.commit();
	}

	public static void clear(Context context, String fileName){

		SharedPreferences sp = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * 保存位置等信息
	 * */
	public static void saveLocationInfo(Context context, AMapLocation aMapLocation){

		SharedPreferences sp = context.getSharedPreferences(SP_LOCATION,	Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		// Coordinates are stored as decimal text, e.g. 120.5 becomes "120.5", so readers must
		// parse them back to double.
		editor.putString(KEY_LONGITUDE, String.valueOf(aMapLocation.getLongitude()));
		editor.putString(KEY_LATITUDE, String.valueOf(aMapLocation.getLatitude()));
		editor.putString(KEY_CITY, aMapLocation.getCity());
		editor.putString(KEY_DISTRICT, aMapLocation.getDistrict());
		editor.apply();
	}
}
