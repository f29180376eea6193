/*
 * Lets greenDAO store a List of FacePersonImage in one string column, as JSON on write and as a
 * list again on read.
 */
package com.jalderia.rtcchat.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GsonConverter implements PropertyConverter<List<FacePersonImage>, String> {
    @Override
    public List<FacePersonImage> convertToEntityProperty(String databaseValue) {
        // A null column gives a null list and a null list is stored as null, so absence survives
        // the round trip.
        if (databaseValue == null) {
            return null;
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the element type that erasure would drop, so Gson
            // builds FacePersonImage objects.
            return gson.fromJson(databaseValue, new TypeToken<List<FacePersonImage>>() {
            }.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<FacePersonImage> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.toJson(entityProperty);
        }
    }
}
