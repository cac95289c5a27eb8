/*
 * Shows a min/max number picker as two wheels in an AlertDialog and reports the chosen values when
 * Done is pressed. The factory arguments choose the mode. Currency mode shows an int array as
 * currency with an extra Any item at index 0, so wheel index i maps to value i-1. The other mode
 * shows a string array and reads values from the int array at the same index. onScrollingFinished
 * keeps the wheels in order, and the Done handler, installed once the dialog is shown, checks the
 * pair and notifies the target fragment and any added callback.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.NumberPicker;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class PickerDialog extends DialogFragment implements OnWheelScrollListener {

    private final static String MAX = "Max";
    private final static String MIN = "Min";
    /**
     * Index 0 on a currency wheel is the Any item, and 0 is also the value reported for Any or for
     * a hidden max wheel.
     */
    public static final int NO_SELECTION = 0;

    private NumberPicker myNumberPickerFrom;
    private NumberPicker myNumberPickerTo;
    private OnPickedNumber pickerCallback;
    private OnCancelCallback onCancelCallback;

    private boolean myHasToWheel;
    private boolean myIsCurrency;

    /**
     * Labels come from the VALUE_STRING_RES string array and values from the VALUE_RES int array
     * by the same index, so the int array needs at least as many entries as the string array.
     */
    public static PickerDialog newInstance(String title, int value, int valueStringRes, int selected, int selectedTo, boolean hasTo) {
        PickerDialog f = new PickerDialog();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putInt("VALUE_RES", value);
        args.putInt("VALUE_STRING_RES", valueStringRes);
        args.putInt("SELECTION_FROM", selected);
        args.putInt("SELECTION_TO", selectedTo);
        args.putBoolean("HAS_TO_VALUE", hasTo);
        args.putBoolean("IS_CURRENCY", false);
        f.setArguments(args);
        return f;
    }

    public static PickerDialog newCurrencyInstance(String title, int value, int selected, int selectedTo) {
        PickerDialog f = new PickerDialog();
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putInt("VALUE_RES", value);
        args.putInt("SELECTION_FROM", selected);
        args.putInt("SELECTION_TO", selectedTo);
        args.putBoolean("HAS_TO_VALUE", true);
        args.putBoolean("IS_CURRENCY", true);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MaterialAlertDialog);
        builder.setTitle(getArguments().getString("TITLE"));
        myIsCurrency = getArguments().getBoolean("IS_CURRENCY", false);
        myHasToWheel = getArguments().getBoolean("HAS_TO_VALUE", true);

        View view = View.inflate(getActivity(), R.layout.filters_refinements_picker, null);
        myNumberPickerFrom = view.findViewById(R.id.refine_pickerFrom);
        myNumberPickerTo = view.findViewById(R.id.refine_pickerTo);

        // onScrollingFinished switches on these ids to tell the two wheels apart.
        myNumberPickerFrom.setId(R.id.wheel_from);
        myNumberPickerTo.setId(R.id.wheel_to);

        myNumberPickerFrom.addScrollingListener(this);
        myNumberPickerTo.addScrollingListener(this);

        if (myIsCurrency) {
            int valueRes = getArguments().getInt("VALUE_RES");
            int[] values = getResources().getIntArray(valueRes);
            // Both adapters pass usingMinMax true, so every currency wheel shifts its labels by
            // one for the leading Any item.
            myNumberPickerFrom.setViewAdapter(new WheelAdapter(values, true, true));
            myNumberPickerTo.setViewAdapter(new WheelAdapter(values, false, true));
        } else {
            int valueRes = getArguments().getInt("VALUE_STRING_RES");
            String[] values = getResources().getStringArray(valueRes);
            myNumberPickerFrom.setViewAdapter(new WheelAdapter(values, true, true));
            myNumberPickerTo.setViewAdapter(new WheelAdapter(values, false, true));
        }

        // Selections arrive as values, not indices, and are mapped back to a wheel position here.
        // A value not found in the array lands on index 0.
        int selection = getSelectedValue(getArguments().getInt("SELECTION_FROM"));
        myNumberPickerFrom.setCurrentItem(selection);
        myNumberPickerFrom.setHeading(MIN);

        if (myHasToWheel) {
            int selectionTo = getSelectedValue(getArguments().getInt("SELECTION_TO"));
            myNumberPickerTo.setCurrentItem(selectionTo);
            myNumberPickerTo.setHeading(MAX);
        } else {
            myNumberPickerTo.setVisibility(View.GONE);
        }
        builder.setView(view);
        builder.setPositiveButton(getString(R.string.done), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This is overridden in the OnShowListener below to disable close when clicked
            }
        });

        final AlertDialog dialog = builder.create();
        // A listener set through the builder closes the dialog on every click, so it is replaced
        // once the dialog is shown. The handler can then return early on bad input and keep the
        // dialog open, and it calls dismiss itself otherwise.
        dialog.setOnShowListener(di -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view1 -> {
                int minValue;
                int maxValue;

                minValue = getIntValue(myNumberPickerFrom);

                if (myHasToWheel) {
                    maxValue = getIntValue(myNumberPickerTo);
                } else {
                    maxValue = NO_SELECTION;
                }

                Fragment fragment = getTargetFragment();
                if (fragment instanceof OnPickedNumber) {
                    // A max of 0 means Any, so only a real max below min is rejected. For example,
                    // min 300000 and max 200000 shows the toast and keeps the dialog open. This
                    // check runs only when the target fragment implements OnPickedNumber.
                    if (myHasToWheel && maxValue > 0 && maxValue < minValue) {
                        // A max value is selected and is less than the min value selected
                        Toast.makeText(getActivity(), R.string.error_max_value_less_than_min, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // min only, or min & max values are valid
                        ((OnPickedNumber) fragment).onNumberPicked(getTargetRequestCode(), minValue, maxValue);
                    }
                }
                // The added callback receives the same request code and values after the target
                // fragment.
                if (pickerCallback != null) {

                    pickerCallback.onNumberPicked(getTargetRequestCode(), minValue, maxValue);
                }
                PickerDialog.this.dismiss();
            });
        });

        return dialog;
    }

    public interface OnPickedNumber {
        public void onNumberPicked(int fragmentCode, int minValue, int maxValue);
    }

    public void addCallback(OnPickedNumber pickerCallback) {
        this.pickerCallback = pickerCallback;
    }

    /**
     * This runs on back press or an outside touch. It does not run on the Done path, which calls
     * dismiss.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelCallback != null) {
            onCancelCallback.onCancel();
        }
    }

    public void addCancelCallback(OnCancelCallback onCancelCallback) {
        this.onCancelCallback = onCancelCallback;
    }

    public interface OnCancelCallback {
        void onCancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listeners are removed here and added back in onResume, so no scroll-end handling
        // runs while the fragment is paused.
        myNumberPickerFrom.removeScrollingListener(this);
        myNumberPickerTo.removeScrollingListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before adding leaves each wheel with a single registration, whether or not the
        // one from onCreateDialog is still in place.
        myNumberPickerFrom.removeScrollingListener(this);
        myNumberPickerTo.removeScrollingListener(this);
        myNumberPickerFrom.addScrollingListener(this);
        myNumberPickerTo.addScrollingListener(this);
    }

    /**
     * Maps a wheel position to its value from the VALUE_RES int array. In currency mode with
     * values [100000, 200000], index 0 gives NO_SELECTION and index 2 gives values[1] = 200000. In
     * the other mode, index 1 gives values[1] directly.
     */
    private int getIntValue(NumberPicker source) {
        int itemIndex = source.getCurrentItem();
        int valueRes = getArguments().getInt("VALUE_RES");
        int[] values = getResources().getIntArray(valueRes);
        if (myIsCurrency) {
            if (itemIndex == NO_SELECTION) {
                return itemIndex;
            }

            return values[itemIndex - 1];
        }
        return values[itemIndex];
    }

    /**
     * This is the inverse of getIntValue: it finds the first position holding the value. With
     * [100000, 200000] in currency mode, 200000 is found at i = 1 and gives wheel index 2, while 0
     * returns the Any index at once. A missing value returns 0, which in the other mode is the
     * first item.
     */
    private int getSelectedValue(int comparing) {
        int valueRes = getArguments().getInt("VALUE_RES");
        int[] values = getResources().getIntArray(valueRes);
        if (myIsCurrency && comparing == NO_SELECTION) {
            return NO_SELECTION;
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] == comparing) {
                return myIsCurrency ? i + 1 : i;
            }
        }
        return NO_SELECTION;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {

        switch (wheel.getId()) {

            case R.id.wheel_from:
                // The comparison uses wheel indices, not values. If the min wheel stops past a max
                // wheel that is not at index 0, the max wheel animates to the same index. For
                // example, from at 3 and to at 2 moves to to 3.
                if (myNumberPickerTo.getCurrentItem() > NO_SELECTION && myNumberPickerFrom.getCurrentItem() > myNumberPickerTo.getCurrentItem()) {
                    myNumberPickerTo.setCurrentItem(myNumberPickerFrom.getCurrentItem(), true);
                }

                break;
            case R.id.wheel_to:

                // This mirrors the rule above: a max wheel that stops below the min wheel pulls
                // the min wheel down to its index, unless the max is at index 0.
                if (myNumberPickerTo.getCurrentItem() != NO_SELECTION && myNumberPickerTo.getCurrentItem() < myNumberPickerFrom.getCurrentItem()) {
                    myNumberPickerFrom.setCurrentItem(myNumberPickerTo.getCurrentItem(), true);
                }

                break;

        }
    }

    /**
     * Supplies one TextView per wheel item, showing either currency-formatted ints or plain
     * strings. The list never changes, so the observer methods do nothing.
     */
    private class WheelAdapter implements WheelViewAdapter {
        private String[] myDisplayString;
        private int[] myDisplayIntegers;
        private boolean myIsMinAdapter;
        private boolean myIsUsingMinMax;
        private LayoutInflater mLayoutInflater;

        public WheelAdapter(String[] displayText, boolean isMinAdapter, boolean usingMinMax) {
            myDisplayString = displayText;
            myIsMinAdapter = isMinAdapter;
            myIsUsingMinMax = usingMinMax;
            mLayoutInflater = LayoutInflater.from(getActivity());
        }

        public WheelAdapter(int[] displayText, boolean isMinAdapter, boolean usingMinMax) {
            myDisplayIntegers = displayText;
            myIsMinAdapter = isMinAdapter;
            myIsUsingMinMax = usingMinMax;
            mLayoutInflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getItemsCount() {
            // A currency wheel gets one extra item for Any at index 0, so two values give three
            // items.
            return myIsCurrency ? myDisplayIntegers.length + 1 : myDisplayString.length;
        }

        @Override
        public View getItem(int index, View view, ViewGroup parent) {
            TextView text;
            if (view == null) {
                text = (TextView) mLayoutInflater.inflate(R.layout.item_picker, parent, false);
            } else {
                text = (TextView) view;
            }

            if (myIsCurrency && index == NO_SELECTION) {
                text.setText(R.string.any);
            } else {
                if (myIsCurrency) {
                    if (myIsUsingMinMax) {
                        // Shifts past the Any slot, so wheel index 1 shows the first value.
                        index = index - 1;
                    }
                    text.setText(StringUtils.formatIntToCurrency(myDisplayIntegers[index]));
                } else {
                    text.setText(myDisplayString[index]);
                }
            }
            return text;
        }

        @Override
        public View getEmptyItem(View view, ViewGroup parent) {
            return null;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {

        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {

        }
    }
}
