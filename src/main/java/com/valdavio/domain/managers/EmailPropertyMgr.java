/*
 * Sends an email-a-friend request as a JSON POST through the inherited task execution and reports
 * the outcome to a caller-supplied listener. sendEmailToFriend builds the task and body, sendEmail
 * wraps the caller's listener and runs the task, and sendResultToListeners turns the HTTP status
 * into one of three result codes. Every callback to the caller is tagged with SEND_EMAIL_TOKEN,
 * whatever type code the task reports.
 */
package com.valdavio.domain.managers;

import android.util.Log;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;
import au.com.solsalio.common.network.APIManager;
import au.com.solsalio.common.network.NetworkTask;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailPropertyMgr extends APIManager {

    public static final int API_TYPE_EMAIL = 0;

    // Keys of the JSON content to be sent in message body
    public static final String JSON_KEY_FROM = "From";
    public static final String JSON_KEY_FROMNAME = "FromName";
    public static final String JSON_KEY_TO = "To";
    public static final String JSON_KEY_ADID = "AdId";
    public static final String JSON_KEY_MESSAGE = "Message";

    public static final String JSON_KEY_NAME = "Name";
    public static final String JSON_KEY_EMAIL = "Email";
    public static final String JSON_KEY_POSTCODE = "Postcode";
    public static final String JSON_KEY_TELEPHONE = "Telephone";
    public static final String JSON_KEY_DEVICE = "Device";

    public static final String SEND_EMAIL_TO_FRIEND_URL = "https://rest.propertyhub.example/emailservice.svc/emailafriendjson";
    public static final String SEND_EMAIL_TO_AGENT_URL = "/emailenquiry.svc/emailenquiryjson";

    /**
     * Holds the instance handed out by getInstance; null until the first call.
     */
    private static EmailPropertyMgr theInstance = null;

    /**
     * Passed as the first NetworkTask argument and as the type code in every callback to the
     * caller.
     */
    public static final int SEND_EMAIL_TOKEN = 5;

    /**
     * Result codes delivered through onProcessComplete: 0 for status 200, 2 for 400, 1 for
     * anything else.
     */
    public static final int EMAIL_SENT_SUCCESSFULLY = 0;
    public static final int ERROR_EMAIL_NOT_SENT = 1;
    public static final int ERROR_EMAIL_NOT_SENT_INVALID_ADDRESS = 2;

    private static final String TAG = "ShareProperty";

    /**
     * Creates the shared instance lazily on first call; the public constructor can still create
     * separate ones.
     */
    public static EmailPropertyMgr getInstance() {
        if (theInstance == null)
            theInstance = new EmailPropertyMgr();
        return theInstance;
    }

    public EmailPropertyMgr() {
        super();
    }

    public void sendEmailToFriend(String to, String from, String name, int propertyId, String msg,
                                  OnProcessComplete onProcessComplete) {

        NetworkTask sendEmailTask = new NetworkTask(SEND_EMAIL_TOKEN, API_TYPE_EMAIL, null);
        Map<String, String> header = new HashMap<>();
        header.put("Content-type", "application/json");
        sendEmailTask.setHeaders(header);
        sendEmailTask.setURL(SEND_EMAIL_TO_FRIEND_URL);
        sendEmailTask.setRequestMethod("POST");
        JSONObject postData = new JSONObject();
        try {
            // propertyId goes in as a number under AdId, the rest as strings under their JSON_KEY
            // constants.
            postData.put(JSON_KEY_ADID, propertyId);
            postData.put(JSON_KEY_FROMNAME, name);
            postData.put(JSON_KEY_FROM, from);
            postData.put(JSON_KEY_TO, to);
            postData.put(JSON_KEY_MESSAGE, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEmailTask.setPostData(JSONObjectInstrumentation.toString(postData));
        sendEmail(sendEmailTask, onProcessComplete);
    }

    private void sendEmail(NetworkTask sendEmailTask, final OnProcessComplete onProcessComplete) {

        // The wrapper ignores progress updates, so the caller never receives them.
        sendEmailTask.setProcessCompleteListener(new OnProcessComplete() {

            @Override
            public void onProgressUpdate(int typeCode, int progressCode) {
            }

            @Override
            public void onProcessFailed(int typeCode, CannotCompleteException e, ProcessFailed... failures) {
                // Failures are logged and passed on to the caller's listener.
                if (e != null) {
                    e.printStackTrace();
                }
                // The caller sees SEND_EMAIL_TOKEN rather than the incoming type code.
                onProcessComplete.onProcessFailed(SEND_EMAIL_TOKEN, e, failures);
            }

            @Override
            public void onProcessComplete(int typeCode, Object e) {
                // The completion payload is treated as the finished NetworkTask so its HTTP status
                // can be read.
                sendResultToListeners((NetworkTask) e, onProcessComplete);
            }

        });
        executeTask(sendEmailTask);
    }

    private void sendResultToListeners(NetworkTask result, OnProcessComplete onProcessComplete) {
        // Logs the raw status code under the ShareProperty tag before mapping it.
        Log.i(TAG, "" + result.getStatus());
        // process the result here
        // Handle success error cases here so they can be controlled from one place
        if (result.getStatus() == 200) {
            onProcessComplete.onProcessComplete(SEND_EMAIL_TOKEN, EMAIL_SENT_SUCCESSFULLY);

        } else if (result.getStatus() == 400) {
            // 400 is reported as an invalid address; any other non-200 status, such as 500, falls
            // through to ERROR_EMAIL_NOT_SENT.
            onProcessComplete.onProcessComplete(SEND_EMAIL_TOKEN, ERROR_EMAIL_NOT_SENT_INVALID_ADDRESS);
        } else {
            onProcessComplete.onProcessComplete(SEND_EMAIL_TOKEN, ERROR_EMAIL_NOT_SENT);
        }
    }
}
