package au.com.obtedex;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An email field that suggests the user's known email addresses: the ones the app was given and, once the user
 * allows it, the accounts on the device.
 */
public class AccountsAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /** The request code of the accounts permission asked through the parent fragment. */
    public static final int REQUEST_GET_ACCOUNTS = 4100;

    private final Set<String> mEmails = new LinkedHashSet<>();
    private Fragment mParentFragment;

    public AccountsAutoCompleteTextView(Context context) {
        super(context);
    }

    public AccountsAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountsAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Suggests the given addresses; with fillWithFirst an empty field takes the first of them.
     */
    public void setEmailOptions(List<String> emails, boolean fillWithFirst) {
        if (emails != null) {
            for (String email : emails) {
                if (!TextUtils.isEmpty(email)) {
                    mEmails.add(email);
                }
            }
        }
        if (fillWithFirst && TextUtils.isEmpty(getText()) && !mEmails.isEmpty()) {
            setText(mEmails.iterator().next());
        }
        updateSuggestions();
    }

    /**
     * The screen the field is on: the accounts permission is asked through it when the field is focused with no
     * address to suggest.
     */
    public void setParentFragment(Fragment fragment) {
        mParentFragment = fragment;
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && mEmails.isEmpty() && mParentFragment != null && mParentFragment.isAdded()
                    && !hasAccountsPermission()) {
                mParentFragment.requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_GET_ACCOUNTS);
            }
        });
    }

    /**
     * The answer to the accounts permission: when granted, the device's account addresses are suggested too.
     */
    public void onPermissionResponse(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_GET_ACCOUNTS || grantResults == null || grantResults.length == 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (Account account : AccountManager.get(getContext()).getAccounts()) {
            if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
                mEmails.add(account.name);
            }
        }
        updateSuggestions();
    }

    public boolean isEmailValid() {
        CharSequence text = getText();
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text.toString().trim()).matches();
    }

    private boolean hasAccountsPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.GET_ACCOUNTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void updateSuggestions() {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>(mEmails)));
    }
}
