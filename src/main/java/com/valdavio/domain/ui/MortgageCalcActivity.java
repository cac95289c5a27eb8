/*
 * Works out the monthly repayment of a principal-and-interest loan while the user types. One text
 * watcher is shared by the amount, interest-rate and term fields, so an edit to any of them reruns
 * updateRepayment, which parses all three, turns the term into whole months and hands them to
 * monthlyRepayment. A missing or non-positive amount or term clears the result instead of showing
 * a figure.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The repayments calculator: the monthly repayment of a principal-and-interest loan from its
 * amount, yearly interest rate and term in years.
 */
public class MortgageCalcActivity extends AppCompatActivity {

    public static final String EXTRA_PROPERTY_ID = "property_id";
    public static final String EXTRA_ENTRY_POINT = "entry_point";

    /**
     * Where the calculator was opened from.
     */
    public enum EntryPoint { LISTING, MENU }

    @Inject
    DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig;

    private EditText mLoanAmount;
    private EditText mInterestRate;
    private EditText mLoanTerm;
    private TextView mRepayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected field is set before any of the
        // activity's own setup.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_calc);
        setTitle(R.string.repayments_calculator_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mLoanAmount = findViewById(R.id.loan_amount);
        mInterestRate = findViewById(R.id.interest_rate);
        mLoanTerm = findViewById(R.id.loan_term);
        mRepayment = findViewById(R.id.monthly_repayment);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRepayment();
            }
        };
        mLoanAmount.addTextChangedListener(watcher);
        mInterestRate.addTextChangedListener(watcher);
        mLoanTerm.addTextChangedListener(watcher);
        // Runs once at start so the result matches the fields' initial text before the first edit.
        updateRepayment();
    }

    private void updateRepayment() {
        double amount = parse(mLoanAmount);
        double yearlyRate = parse(mInterestRate);
        double years = parse(mLoanTerm);
        // Text that is empty or not a number parses to 0, so an unfilled amount or term lands here
        // and blanks the result; an unparseable rate becomes 0 and takes the interest-free path.
        if (amount <= 0 || years <= 0) {
            mRepayment.setText("");
            return;
        }
        // The term may be fractional: 2.5 years rounds to 30 months, and 1.04 years (12.48 months)
        // rounds to 12.
        double monthly = monthlyRepayment(amount, yearlyRate, (int) Math.round(years * 12));
        mRepayment.setText(getString(R.string.monthly_repayment_result,
                NumberFormat.getCurrencyInstance(new Locale("en", "AU")).format(monthly)));
    }

    /**
     * The fixed monthly repayment that pays off the amount in the given months at the yearly rate
     * in percent; with no interest it is the amount shared over the months.
     */
    static double monthlyRepayment(double amount, double yearlyRatePercent, int months) {
        double rate = yearlyRatePercent / 100 / 12;
        // Only an exact zero rate, as from an empty rate field, takes this path, where the annuity
        // formula would divide 0 by 0. Example: 12000 over 12 months gives 1000.
        if (rate == 0) {
            return amount / months;
        }
        // For 300000 at 6% over 360 months the rate is 0.005, so 1500 / (1 - 1.005^-360) = 1500 /
        // 0.834, about 1798.65 a month.
        return amount * rate / (1 - Math.pow(1 + rate, -months));
    }

    private static double parse(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
