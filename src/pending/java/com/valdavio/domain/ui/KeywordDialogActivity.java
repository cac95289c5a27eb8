/*
 * Hosts a KeywordsFragment in the dialog container, built from the SEARCH_CRITERIA intent extra.
 * The fragment is looked up by its KEYWORDS tag first, so after the activity is recreated the
 * restored instance is reused and no second copy is added.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl;

import com.valdavio.domain.R;

public class KeywordDialogActivity extends DialogActivity
{
    private static final String TAG_KEYWORDS = "KEYWORDS";
    KeywordsFragment myFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        myFragment = (KeywordsFragment) getSupportFragmentManager().findFragmentByTag(TAG_KEYWORDS);
        if (myFragment == null)
        {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            myFragment =  KeywordsFragment.newInstance((SearchCriteriaImpl) getIntent().getParcelableExtra(
                    "SEARCH_CRITERIA"));
            ft.replace(R.id.dialog_fragment_container, myFragment, TAG_KEYWORDS);
            ft.commit();
        }
    }
}
