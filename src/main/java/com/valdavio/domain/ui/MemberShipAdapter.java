/*
 * Fulfils the membership login request by starting MembershipActivity for a result with request
 * code 2. The calling activity must check that code in onActivityResult to see the outcome.
 */
package com.valdavio.domain.ui;

import android.app.Activity;
import android.content.Intent;

import com.valdavio.domain.inspectionplanner.MembershipInterface;

public class MemberShipAdapter implements MembershipInterface {
    public MemberShipAdapter() {
    }

    @Override
    public void triggerLoginPrompt(Activity context){

        Intent accountSettings = new Intent(context,
                MembershipActivity.class);
        // The context must be an Activity because only an Activity can receive the result of
        // startActivityForResult.
        context.startActivityForResult(accountSettings,
                2);
    }
}
