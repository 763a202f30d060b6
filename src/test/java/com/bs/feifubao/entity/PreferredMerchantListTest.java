/*
 * Round-trips a PreferredMerchantList parsed by Gson through Java serialization in memory and
 * checks that the merchant's title survives. This is plain JUnit with no Robolectric.
 */
package com.bs.feifubao.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** A marquee row of preferred merchants, as it is kept or passed on in serialized form. */
public class PreferredMerchantListTest {

    @Test
    public void aRowWithAMerchantSurvivesSerialization() throws Exception {
        PreferredMerchantList row = new Gson().fromJson("{\"list\":[{\"id\":\"9\",\"title\":\"Jollibee\"}]}", PreferredMerchantList.class);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes, and so flushes, the stream before its bytes are read.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // writeObject throws NotSerializableException if the row or any merchant in its list
            // cannot be serialized, and that fails the test.
            out.writeObject(row);
        }
        PreferredMerchantList back = (PreferredMerchantList) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Jollibee", back.list.get(0).title);
    }
}
