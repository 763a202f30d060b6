/*
 * Fetches the member's saved addresses from /api/tuser/getMemberAddressLists and reports the one
 * whose id equals selectedAddressId through SelectAddressCallback. The request's start and error
 * events are forwarded to the same callback, which may be null.
 */
package com.bs.feifubao.utils;

import android.content.Context;

import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.AddressList;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;

import java.util.HashMap;

public class SelectCorrectingAddressUtils {
    public static void refreshAddressList(Context context, String selectedAddressId, SelectAddressCallback callback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        NewHttpUtils.get(context, "/api/tuser/getMemberAddressLists", paramMap, AddressList.class, new Callback<AddressList>() {
            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(AddressList t) {
                // An empty or malformed response, or no matching id, ends silently without calling
                // onSelected or onFail; the first match wins. selectedAddressId must be non-null
                // when the list has entries, since equals is called on it.
                if (t == null || t.data == null || t.data.list == null) {
                    return;
                }
                for (Address address : t.data.list) {
                    if (selectedAddressId.equals(address.id)) {
                        if (callback != null) {
                            callback.onSelected(address);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                // The error text is shown as a toast before onFail is signalled.
                ToastUtils.show(error);
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    public interface SelectAddressCallback {
        void onStart();

        void onSelected(Address address);

        void onFail();
    }
}
