/*
 * Shows a price-range picker with two wheels, From and To. Each wheel's index 0 is a placeholder
 * ("Min" or "Max"), and index i stands for the (i-1)th entry of the buy or rent array chosen by
 * setPriceType. setPriceType and the initial amounts must be set before setupDialog, because the
 * adapters and the initial selection read myIntValues. Arrow buttons and wheel scrolling both go
 * through onScrollingFinished, which keeps From at or below To unless To is on its "Max"
 * placeholder. On dismiss, the listener receives the two prices, with 0 meaning no limit.
 */
package com.valdavio.domain.ui.dialogs;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.solsalio.utils.StringUtils;

import com.valdavio.domain.R;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

public class PriceDialog extends DomainDialog implements OnWheelScrollListener {

    /**
     * Builds a new TextView for every index and ignores convertView. The flag only chooses whether
     * the placeholder row reads "Min" or "Max".
     */
    private class PriceWheelAdapter implements WheelViewAdapter {

        private boolean myIsFromWheel;

        public PriceWheelAdapter( boolean isFromWheel ) {
            myIsFromWheel = isFromWheel;
        }

        @Override
        public void unregisterDataSetObserver( DataSetObserver observer ) {
        }

        @Override
        public void registerDataSetObserver( DataSetObserver observer ) {
        }

        @Override
        public View getItem( int index, View convertView, ViewGroup parent ) {
            TextView textView = new TextView( parent.getContext( ) );
            textView.setTextAppearance( parent.getContext( ), R.style.TextAppearance_SemiBold );
            textView.setTextColor( Color.BLACK );
            textView.setTextSize( 20 );
            textView.setGravity( Gravity.CENTER );
            textView.setText( getValueString( index, myIsFromWheel ) );
            return textView;
        }

        @Override
        public int getItemsCount( ) {
            // Adds one slot for the placeholder at index 0. For example, 12 prices give 13 rows.
            return myIntValues.length + 1;
        }

        @Override
        public View getEmptyItem( View convertView, ViewGroup parent ) {
            return null;
        }
    }

    public static final int PRICE_TYPE_BUYING = 0;
    public static final int PRICE_TYPE_RENTING = 1;
    /**
     * 0 serves both as the placeholder's wheel index and as the price reported when no value is
     * chosen.
     */
    public static final int NO_SELECTION = 0;
    public static final String PRICE_MIN = "Min";
    public static final String PRICE_MAX = "Max";

    private WheelView myWVFrom;
    private WheelView myWVTo;
    private OnDismissPriceListener myListener;

    /**
     * Stays null until setPriceType runs. The adapters, getWheelValue and getAmountIndex all
     * depend on it.
     */
    private int[] myIntValues;
    private int myInitFromValue;
    private int myInitToValue;

    public PriceDialog( int id, Context context, int theme ) {
        super( id, context, theme );
    }

    public interface OnDismissPriceListener {
        public void onDismissPriceListener( int buttonPressType, int priceFrom, int priceTo );
    }

    /**
     * Any type other than PRICE_TYPE_RENTING, including unknown values, loads the buy array.
     */
    public void setPriceType( int priceType ) {
        int valuesResId;
        if (priceType == PRICE_TYPE_RENTING) {
            valuesResId = R.array.price_rent;
        } else {
            valuesResId = R.array.price_buy;
        }

        myIntValues = getContext( ).getResources( ).getIntArray( valuesResId );
    }

    /**
     * Stored as a price, not an index. setupDialog looks it up, and a price missing from the array
     * selects the "Max" placeholder.
     */
    public void setToAmount( int amount ) {
        myInitToValue = amount;
    }

    public void setFromAmount( int amount ) {
        myInitFromValue = amount;
    }

    @Override
    public String getTitle( ) {
        return getContext( ).getResources( ).getString( R.string.dialog_price_heading );
    }

    @Override
    public void onClick( View v ) {
        switch (v.getId( )) {
            // Lowering From cannot put it above To, so no constraint check runs here.
            case R.id.dialogPrice_fromArrowUp: {
                int currSelection = myWVFrom.getCurrentItem( );
                if (currSelection > 0) {
                    myWVFrom.setCurrentItem( currSelection - 1 );
                }
                break;
            }
            case R.id.dialogPrice_fromArrowDown: {
                int currSelection = myWVFrom.getCurrentItem( );
                // Raising From calls onScrollingFinished so that To is pushed up to match if
                // needed.
                if (currSelection < myWVTo.getViewAdapter( ).getItemsCount( )) {
                    myWVFrom.setCurrentItem( currSelection + 1 );
                    onScrollingFinished( myWVFrom );
                }
                break;
            }
            case R.id.dialogPrice_toArrowUp: {
                int currSelection = myWVTo.getCurrentItem( );
                if (currSelection > 0) {
                    // Lowering To calls onScrollingFinished so that From is pulled down if it now
                    // sits above To.
                    myWVTo.setCurrentItem( currSelection - 1 );
                    onScrollingFinished( myWVTo );
                }
                break;
            }
            case R.id.dialogPrice_toArrowDown: {
                int currSelection = myWVTo.getCurrentItem( );
                if (currSelection < myWVTo.getViewAdapter( ).getItemsCount( )) {
                    // Raising To cannot put it below From, so no check follows.
                    myWVTo.setCurrentItem( currSelection + 1 );
                }
                break;
            }
            default: {
                super.onClick( v );
            }
        }
    }

    public void setOnDismissPriceListener( OnDismissPriceListener listener ) {
        myListener = listener;
    }

    @Override
    public void onScrollingStarted( WheelView wheel ) {

    }

    @Override
    public void onScrollingFinished( WheelView wheel ) {
        switch (wheel.getId( )) {
            case R.id.dialogPrice_wvFrom: {
                // Index 0 on To means "Max", so From is not limited. For example, From 5 and To 3
                // moves To to 5 with animation, while From 5 and To 0 changes nothing.
                if (myWVTo.getCurrentItem( ) > 0 && myWVFrom.getCurrentItem( ) > myWVTo.getCurrentItem( )) {
                    myWVTo.setCurrentItem( myWVFrom.getCurrentItem( ), true );
                }
                break;
            }
            case R.id.dialogPrice_wvTo: {
                // The mirror rule: for example, To 2 and From 6 pulls From down to 2. To at index
                // 0 leaves From unchanged.
                if (myWVTo.getCurrentItem( ) != 0 && myWVTo.getCurrentItem( ) < myWVFrom.getCurrentItem( ))
                    myWVFrom.setCurrentItem( myWVTo.getCurrentItem( ), true );
                break;
            }
        }
    }

    @Override
    protected void setupDialog( ) {
        // The adapters are set before setCurrentItem so the initial indices fall within the item
        // count. myIntValues must already be loaded at this point.
        setContentLayout( R.layout.dialog_price );
        myWVFrom = (WheelView) findViewById( R.id.dialogPrice_wvFrom );
        myWVTo = (WheelView) findViewById( R.id.dialogPrice_wvTo );

        Drawable drawable = getContext( ).getResources( ).getDrawable( R.drawable.selector_wheel_view );
        myWVFrom.setSelectorDrawable( drawable );
        myWVTo.setSelectorDrawable( drawable );

        myWVFrom.setCacheColorHint( Color.WHITE );
        myWVTo.setCacheColorHint( Color.WHITE );

        myWVFrom.setViewAdapter( new PriceWheelAdapter( true ) );
        myWVTo.setViewAdapter( new PriceWheelAdapter( false ) );
        myWVFrom.addScrollingListener( this );
        myWVTo.addScrollingListener( this );

        // A price missing from the array gives index 0, so the wheel starts on its placeholder.
        myWVFrom.setCurrentItem( getAmountIndex( myInitFromValue ) );
        myWVTo.setCurrentItem( getAmountIndex( myInitToValue ) );

        // Hook up the buttons to change amount...
        findViewById( R.id.dialogPrice_fromArrowUp ).setOnClickListener( this );
        findViewById( R.id.dialogPrice_toArrowUp ).setOnClickListener( this );
        findViewById( R.id.dialogPrice_fromArrowDown ).setOnClickListener( this );
        findViewById( R.id.dialogPrice_toArrowDown ).setOnClickListener( this );
    }

    @Override
    protected boolean onDismissDialog( int buttonPressType, View contentView ) {
        if (myListener != null) {
            // These look up the same views as myWVFrom and myWVTo by id. The dialog always returns
            // true from here, whether or not a listener is set.
            WheelView wvStart = (WheelView) findViewById( R.id.dialogPrice_wvFrom );
            final WheelView wvEnd = (WheelView) findViewById( R.id.dialogPrice_wvTo );
            int priceFrom = getWheelValue( wvStart.getCurrentItem( ) );
            int priceTo = getWheelValue( wvEnd.getCurrentItem( ) );
            myListener.onDismissPriceListener( buttonPressType, priceFrom, priceTo );
        }
        return true;
    }

    private int getWheelValue( int index ) {
        // Index 0 and any index past the array give NO_SELECTION. For example, with values {100,
        // 200}, index 2 gives 200 and index 3 gives 0.
        if (index > 0 && index <= myIntValues.length) {
            return myIntValues[index - 1];
        }
        return NO_SELECTION;
    }

    private int getAmountIndex( int valueToFind ) {
        // Linear search that returns the first match. With duplicate prices, the earliest index
        // wins.
        for (int index = 0; index < myIntValues.length; index++) {
            if (myIntValues[index] == valueToFind) {
                // Increase index so that "Min" string is counted...
                return index + 1;
            }
        }
        return NO_SELECTION;
    }

    private String getValueString( int index, boolean isStartWhell ) {
        int rawValue = getWheelValue( index );
        // The same range test as getWheelValue, so rawValue is only formatted when it is a real
        // price.
        if (index > 0 && index <= myIntValues.length) {
            return StringUtils.formatIntToCurrency( rawValue );
        }

        if (isStartWhell)
            return PRICE_MIN;
        else
            return PRICE_MAX;
    }
}
