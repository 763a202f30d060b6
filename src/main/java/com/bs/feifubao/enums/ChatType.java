/*
 * IntDef annotation that limits annotated ints to 1 for group chat and 2 for single chat. It is
 * checked by lint only, so an unset int holding 0 falls outside both values.
 */
package com.bs.feifubao.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        //**群聊
        ChatType.GROUP_CHAT,
        //**单聊
        ChatType.SINGLE_CHAT,

})
@Retention(RetentionPolicy.SOURCE)
public @interface ChatType {

    int GROUP_CHAT = 1;
    int SINGLE_CHAT = 2;
}
