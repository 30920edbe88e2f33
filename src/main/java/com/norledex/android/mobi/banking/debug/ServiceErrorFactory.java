/*
 * Builds and shows debug alert dialogs on a FragmentActivity. showAlert looks up the
 * ServiceMessageGenerator registered for the request's class and asks it for the message. If there
 * is text, it shows that text with an OK button and a span movement method tied to the same
 * request and generator. showJsonAlert shows any JSON text with Copy and OK buttons,
 * pretty-printing it first when it parses. Both build the fragment through
 * AlertFragmentFactory.Builder and show it with the activity's support fragment manager.
 */
package com.norledex.android.mobi.banking.debug;

import app.fendetro.callbacks.DispatchingClickListener;

import alert.buttons.AlertButtonClickListener;

import spans.SpanClickListener;

import movement.SpanMovementMethod;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.framework.R;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.tasks.Request;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class ServiceErrorFactory {

    public static SimpleAlertFragment showAlert(FragmentActivity activity, Request request){
        ServiceMessageGenerator generator = BANKING.getFormat().getServiceMessageGenerator(request.getClass());

        String title = "Service Response";
        String message = generator.getMessage(request);
        // An empty or null message means nothing is shown, and the caller receives null instead of
        // a fragment.
        if (TextUtils.isEmpty(message)) return null;


        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.positive,R.string.ok,0);

        SimpleAlertFragment alertFragment = builder.create();

        AlertButtonClickListener buttonListener = new AlertButtonClickListener(alertFragment, 15);
        // One listener instance serves both buttons.
        alertFragment.setRightButtonListener(buttonListener);
        alertFragment.setLeftButtonListener(buttonListener);
        SpanClickListener spanClickListener = new SpanClickListener(request, 3, generator, alertFragment);


        SpanMovementMethod spanMovementMethod = new SpanMovementMethod();
        // The listener is assigned before the movement method is attached to the message view.
        spanMovementMethod.listener = spanClickListener;
        alertFragment.setMessageMovementMethod(spanMovementMethod);

        alertFragment.show(activity.getSupportFragmentManager());
        return alertFragment;
    }

    public static void showJsonAlert(FragmentActivity activity, String title, String json){
        boolean isPretty = false;
        try{
            // Parsing and re-serialising with pretty printing turns compact input such as {"a":1}
            // into indented lines; any parse failure leaves json exactly as passed in.
            JsonElement je = JsonParser.parseString(json);
            json =  new GsonBuilder().setPrettyPrinting().create().toJson(je);
        }catch (Exception ignored){
            isPretty = true;
        }

        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(json)
                .addButton(R.id.negative,"Copy",0)
                .addButton(R.id.positive,R.string.ok,0);

        SimpleAlertFragment alertFragment = builder.create();
        // The flag is true only when parsing failed, so HTML rendering is switched on just for
        // text that did not parse.
        alertFragment.setHtml(isPretty);

        alertFragment.setRightButtonListener(new AlertButtonClickListener(alertFragment, 14));
        // The Copy button receives the title and the final json text, which is pretty-printed when
        // parsing succeeded.
        alertFragment.setLeftButtonListener(new DispatchingClickListener(4,title,json));

        alertFragment.show(activity.getSupportFragmentManager());
    }
}
