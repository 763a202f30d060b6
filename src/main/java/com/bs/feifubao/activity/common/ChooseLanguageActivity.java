/*
 * Offers a list of target languages that leaves out the language passed in. It also shows a
 * per-caller history of earlier picks, read from CacheHelper. startChooseLanguageActivity maps a
 * Chinese language name to a numeric code and launches the screen with that code and a caller
 * type. Picking from either list posts a ChooseLanguageEvent carrying the chosen name and the
 * type, then closes. A pick from the main list is also added to the history, once only, and saved.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ChooseLanguageAdapter;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.model.ChooseLanguageEvent;
import com.bs.feifubao.utils.CacheHelper;
import com.bs.feifubao.utils.LanguageUtils;
import com.bs.feifubao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseLanguageActivity extends BSBaseActivity {
    private MyListView listView, listView2;
    private ChooseLanguageAdapter adapter, adapter2;
    private TextView textView;
    /**
     * Cache key; initView appends the type, so type 2 reads and writes "Choose_language2" and each
     * caller keeps its own history.
     */
    public String cacheName = "Choose_language";
    /**
     * list holds the offered options and is built in initData; list2 holds the history, filled
     * from the cache and extended by new picks.
     */
    private List<String> list, list2 = new ArrayList<>();
    //传递过来的语言
    private int language = 0;
    //调用页面的类型，随选择结果一起回传
    private int type = 0;
    private CacheHelper<List<String>> cacheHelper = new CacheHelper<>();
    //中文
    public static int Chinese = 0;
    //英文
    public static int English = 1;
    //日文
    public static int Japanese = 2;
    //其他
    public static int Other = 3;

    public static void startChooseLanguageActivity(Context context, String name, int type) {
        int language = 0;
        // Both the simplified and the traditional Chinese names map to Chinese, and any
        // unrecognised name, including null, maps to Other.
        if ("中文".equals(name) || "繁体中文".equals(name)) {
            language = Chinese;
        } else if ("英文".equals(name)) {
            language = English;
        } else if ("日文".equals(name)) {
            language = Japanese;
        } else {
            language = Other;
        }
        context.startActivity(new Intent(context, ChooseLanguageActivity.class).putExtra("language", language).putExtra("type", type));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_lang;
    }

    /**
     * 是否使用Eventbus
     */
    @Override
    protected boolean isApplyEventBus() {
        // Returns false; this screen only posts ChooseLanguageEvent through EventBus.getDefault()
        // and declares no subscriber methods.
        return false;
    }

    @Override
    protected void initView() {
        // A missing language extra defaults to 0, the Chinese case.
        language = getIntent().getIntExtra("language", 0);
        type = getIntent().getIntExtra("type", 0);
        listView = (MyListView) $(R.id.listView);
        listView2 = (MyListView) $(R.id.listView2);
        textView = (TextView) $(R.id.textView);

        setStatusBar(getResources().getColor(R.color.white));
        cacheName += type;
    }

    private void initCache() {
        // Reads the stored history for this type's key.
        cacheHelper.openObject(cacheName, new CacheHelper.CacheListener<List<String>>() {
            @Override
            public void onRead(List<String> slist) {
                // A non-empty history fills a second adapter and shows the header text; a null or
                // empty one hides the header and leaves listView2 without an adapter.
                if (slist != null && slist.size() != 0) {
                    list2.addAll(slist);
                    textView.setVisibility(View.VISIBLE);
                    adapter2 = new ChooseLanguageAdapter(ChooseLanguageActivity.this);
                    adapter2.getList().addAll(list2);
                    listView2.setAdapter(adapter2);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {

        initCache();

        list = new ArrayList<>();

        // Each case leaves out the passed language: English drops "英文", Japanese drops "日文", and
        // Other offers only "自动" and "中文". Chinese uses LanguageUtils.langs unchanged, and a code
        // outside 0 to 3 leaves the list empty.
        switch (language) {
            case 0:
                for (String s : LanguageUtils.langs) {
                    list.add(s);
                }
                break;
            case 1:
                list.add("自动");
                list.add("中文");
                list.add("日文");
                break;
            case 2:
                list.add("自动");
                list.add("中文");
                list.add("英文");
                break;
            case 3:
                list.add("自动");
                list.add("中文");
                break;
        }

        adapter = new ChooseLanguageAdapter(this);
        adapter.getList().addAll(list);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Checks with equals whether the pick is already in the history, so a repeated
                // pick is not stored twice.
                boolean isTag = true;
                for (int i = 0; i < list2.size(); i++) {
                    if (list2.get(i).equals(list.get(position))) {
                        isTag = false;
                        break;
                    }
                }
                if (isTag) {
                    list2.add(list.get(position));
                    // Saves the whole history list under this type's key each time a new entry is
                    // added.
                    cacheHelper.saveObject(cacheName, list2);
                }

                // The type is sent back with the name so the receiver can tell which caller asked.
                EventBus.getDefault().post(new ChooseLanguageEvent(list.get(position), type));
                finish();
            }
        });
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick from the history is sent unchanged and leaves the history as it is.
                EventBus.getDefault().post(new ChooseLanguageEvent(list2.get(position), type));
                finish();
            }
        });
    }
}
