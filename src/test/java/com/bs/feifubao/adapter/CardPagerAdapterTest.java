/*
 * Drives the exchange-rate card of CardPagerAdapter inside a RecyclerView, talking to a
 * MockWebServer whose dispatcher is built from the shared answers map and requests list. setUp
 * starts the server, swaps the network client and signs in before building the activity, and
 * tearDown undoes these steps in reverse. The card helper hosts one card in that activity. Most
 * tests type into a focused field and poll the other field's text. One test instead calls
 * ExchangeRateConvertCallback.onError directly to reach the fallback path. Two tests delay every
 * answer by a second so typing can happen while a conversion is still outstanding.
 */
package com.bs.feifubao.adapter;

import static com.bs.feifubao.LocalServer.answering;
import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.form;
import static com.bs.feifubao.LocalServer.last;
import static com.bs.feifubao.LocalServer.setNovateClient;
import static com.bs.feifubao.LocalServer.signIn;
import static com.bs.feifubao.LocalServer.toLocal;
import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ExchangeRateEntity;
import com.bs.feifubao.entity.HomeSmallCardDataEntity;
import com.bs.feifubao.entity.HomeSmallCardEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home's exchange-rate card against a local server: an amount typed in either field is
 * converted into the other one.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPagerAdapterTest {

    /**
     * Key for the conversion reply in answers, and for looking up the conversion request in
     * requests.
     */
    private static final String CONVERT = "currencyExchangeRateConvert";

    private final MockWebServer server = new MockWebServer();
    /**
     * Concurrent because it is handed to the dispatcher, which MockWebServer runs on its own
     * threads while the test thread writes replies.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write so the test thread can scan it with last() while server threads add recorded
     * requests.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private ActivityController<Activity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}"));
        server.start();
        // The client is swapped before signing in and before the activity is built, so both
        // already use the local server.
        setNovateClient(toLocal(server));
        signIn();
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        // Teardown runs in reverse order of setUp; clearing the client keeps later tests from
        // reaching a server that is about to shut down.
        destroy(controller);
        setNovateClient(null);
        server.shutdown();
    }

    /** The card for the pair, shown with these amounts (both numbers: their rate is cached). */
    private CardPagerAdapter.ExchangeRateViewHolder card(String from, String to, String fromValue, String toValue) {
        // Both amounts and the two currency codes go into the entity; the remaining string fields
        // are left empty.
        HomeSmallCardDataEntity data = new HomeSmallCardDataEntity();
        data.setExchange_rate(new ExchangeRateEntity(from, to, fromValue, toValue, "", "", from, to, "", "", "", "", "", ""));
        RecyclerView cards = new RecyclerView(controller.get());
        cards.setLayoutManager(new LinearLayoutManager(controller.get()));
        // List.of is immutable, so it is copied into an ArrayList before the adapter receives it.
        cards.setAdapter(new CardPagerAdapter(new ArrayList<>(List.of(new HomeSmallCardEntity(HomeSmallCardEntity.TYPE_EXCHANGE_RATE, data)))));
        controller.get().setContentView(cards);
        // Idling the main looper lets the RecyclerView lay out and bind position 0; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (CardPagerAdapter.ExchangeRateViewHolder) cards.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void anAmountTypedInTheTargetFieldIsConvertedBackByTheServer() throws Exception {
        // The reply is queued before the card exists, so the first conversion request already
        // finds it.
        answers.put(CONVERT, "{\"code\":\"200\",\"data\":\"6.50\"}");
        CardPagerAdapter.ExchangeRateViewHolder card = card("USD", "JPY", "", "");
        EditText target = card.itemView.findViewById(R.id.tv_to_value);
        // Focus marks the target field as the one being typed in, which is what makes the request
        // go out with the currencies swapped.
        target.requestFocus();
        target.setText("1000");

        EditText source = card.itemView.findViewById(R.id.tv_from_value);
        // Polls until the server's 6.50 has been written into the source field.
        waitFor(() -> "6.50".equals(source.getText().toString()));
        Map<String, String> sent = form(last(requests, CONVERT));
        // Typing 1000 into the JPY field is sent as JPY to USD for 1000, the reverse of the card's
        // USD to JPY pair.
        assertEquals("JPY>USD 1000", sent.get("from_code") + ">" + sent.get("to_code") + " " + sent.get("money"));
    }

    @Test
    public void aFailedConversionOfATypedTargetAmountFallsBackToTheCachedRate() {
        // 1 EUR shows as 1500 KRW; 3000 KRW is typed in the target field and the request for it fails.
        CardPagerAdapter.ExchangeRateViewHolder card = card("EUR", "KRW", "1", "1500");
        new ExchangeRateConvertCallback(0L, card, "KRW", "EUR", false, false, "3000").onError("timeout");

        // With the cached rate of 1500 KRW per EUR, 3000 / 1500 = 2, shown with two decimals as
        // 2.00.
        assertEquals("2.00", ((EditText) card.itemView.findViewById(R.id.tv_from_value)).getText().toString());
    }

    /** The server takes a second over each answer, as on a slow network. */
    private void answerSlowly() {
        Dispatcher answer = answering(answers, requests, "{\"code\":\"300\",\"desc\":\"\"}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Delaying the headers means the client sees no answer for a second after the
                // request is recorded, leaving time to keep typing.
                return answer.dispatch(request).setHeadersDelay(1, TimeUnit.SECONDS);
            }
        });
    }

    @Test
    public void aPointTypedWhileTheAmountBeforeItIsConvertedStaysInTheSourceField() throws Exception {
        answers.put(CONVERT, "{\"code\":\"200\",\"data\":\"58.00\"}");
        // Replaces the dispatcher set in setUp; the answers map and requests list stay shared.
        answerSlowly();
        CardPagerAdapter.ExchangeRateViewHolder card = card("USD", "PHP", "", "");
        EditText source = card.itemView.findViewById(R.id.tv_from_value);
        source.requestFocus();
        source.setText("1");
        // Waits until the request for "1" is recorded, so the point below is typed while its
        // answer is still held back.
        waitFor(() -> last(requests, CONVERT) != null);
        source.append(".");

        EditText target = card.itemView.findViewById(R.id.tv_to_value);
        waitFor(() -> "58.00".equals(target.getText().toString()));
        // The late reply for "1" fills the target field but must not overwrite the "1." now in the
        // source field.
        assertEquals("1.", source.getText().toString());
    }

    @Test
    public void aDigitTypedWhileTheAmountBeforeItIsConvertedLeavesTheRateRight() throws Exception {
        // 1 SGD is 43 PHP.
        answers.put(CONVERT, "{\"code\":\"200\",\"data\":\"43.00\"}");
        answerSlowly();
        CardPagerAdapter.ExchangeRateViewHolder card = card("SGD", "PHP", "", "");
        EditText source = card.itemView.findViewById(R.id.tv_from_value);
        EditText target = card.itemView.findViewById(R.id.tv_to_value);
        source.requestFocus();
        source.setText("1");
        // The request for "1" is recorded; the "0" appended next makes the field read "10" before
        // the 43.00 reply arrives.
        waitFor(() -> last(requests, CONVERT) != null);
        source.append("0");
        waitFor(() -> "43.00".equals(target.getText().toString()));

        source.append("0");
        waitFor(() -> !"43.00".equals(target.getText().toString()));
        // 4300.00 = 100 × 43, so the rate was taken as 43 per 1 SGD, from the amount actually
        // sent; pairing 43.00 with the "10" in the field at reply time would give a rate of 4.3
        // and show 430.00.
        assertEquals("4300.00", target.getText().toString());
    }
}
