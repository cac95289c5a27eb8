package com.valdavio.domain.managers;

import android.util.SparseArray;

import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;
import au.com.solsalio.common.interfaces.ProcessFailed;

import com.valdavio.domain.pojo.Shortlist;
import com.valdavio.domain.util.IOUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the signed-in member's shortlist on the server in step with the device: sends the local
 * changes and reads the server's shortlist back. Both calls block, so callers run them off the main
 * thread.
 */
public class ShortlistSyncMgr {

    public static final int TOKEN_SYNCED_SHORTLISTS = 0;
    private static final String SHORTLIST_PATH = "/v1/shortlist";

    private final DomainPropertiesMgr mDomainPropertiesMgr;
    private final AccountMgr mAccountMgr;
    private OnProcessComplete mListener;

    public ShortlistSyncMgr(DomainPropertiesMgr domainPropertiesMgr, AccountMgr accountMgr) {
        mDomainPropertiesMgr = domainPropertiesMgr;
        mAccountMgr = accountMgr;
    }

    public void setOnProcessCompleteListener(OnProcessComplete listener) {
        mListener = listener;
    }

    /**
     * Sends each entry to the server: a favourite, or an added one, is put on the member's
     * shortlist; any other entry is taken off it.
     */
    public void syncShortList(SparseArray<Shortlist> shortlists) {
        for (int i = 0; i < shortlists.size(); i++) {
            Shortlist shortlist = shortlists.valueAt(i);
            boolean onShortlist = shortlist.isFavourite() || shortlist.getAction() == Shortlist.ACTION_ADDED;
            try {
                HttpURLConnection connection = open(SHORTLIST_PATH + "/" + shortlist.getPropertyId());
                try {
                    connection.setRequestMethod(onShortlist ? "PUT" : "DELETE");
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                // The entry stays unsent until the next sync.
                timber.log.Timber.e(e, "Failed to send shortlist change of " + shortlist.getPropertyId());
            }
        }
    }

    /**
     * Reads the member's shortlist from the server and hands the listener a {@code List<Shortlist>},
     * or a failure: "access_denied" when the server refuses the member's authorisation.
     */
    public void getSyncedShortLists() {
        try {
            HttpURLConnection connection = open(SHORTLIST_PATH);
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
                connection.disconnect();
                ProcessFailed failed = new ProcessFailed();
                failed.setFailType(status);
                failed.setMsg("access_denied");
                mListener.onProcessFailed(TOKEN_SYNCED_SHORTLISTS, new CannotCompleteException("Shortlist access denied"), failed);
                return;
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = IOUtils.toString(in);
            } finally {
                connection.disconnect();
            }
            JSONArray entries = new JSONArray(body);
            List<Shortlist> shortlists = new ArrayList<>();
            for (int i = 0; i < entries.length(); i++) {
                Shortlist shortlist = new Shortlist();
                shortlist.setPropertyId(entries.getJSONObject(i).getInt("id"));
                shortlist.setFavourite(true);
                shortlists.add(shortlist);
            }
            mListener.onProcessComplete(TOKEN_SYNCED_SHORTLISTS, shortlists);
        } catch (IOException | JSONException e) {
            mListener.onProcessFailed(TOKEN_SYNCED_SHORTLISTS,
                    new CannotCompleteException("Failed to read the shortlist from the server", e), (ProcessFailed) null);
        }
    }

    private HttpURLConnection open(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(mDomainPropertiesMgr.getApiURL(path)).openConnection();
        for (Map.Entry<String, String> header : mAccountMgr.getAuthoriseHeader().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }
}
