/*
 * An edit text that keeps its background drawable in step with its error, enabled and focus state.
 * Each state takes a custom drawable id read from the layout attributes at construction, or falls
 * back to a bundled drawable when none was given. The focus listener set up in init changes the
 * background only while the view is not in error, so an error background stays until
 * setInError(false) restores the one for the current focus.
 */
package au.com.solsalio.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;

import com.valdavio.domain.R;

/**
 * Adds error and focus backgrounds to edit text. The android "editable" attribute given in the
 * layout xml, with values of true and false, sets whether the edit text is enabled.
 */
public class FairfaxEditText extends AppCompatEditText
{

    /**
     * While true, focus changes leave the background alone.
     */
    private boolean myIsInError;

    /**
     * Resource ids from the custom attribute namespace; 0 means the attribute was absent and the
     * bundled drawable is used.
     */
    private int myFocusedBGRes;
    private int myErrorBGRes;
    private int myUnfocusedBGRes;
    private int myDisabledBGRes;

    // Constructors -----------------------------------------------------------------------------

    public FairfaxEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public FairfaxEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public FairfaxEditText(Context context)
    {
        super(context);
        init(null);
    }

    // Public Methods -----------------------------------------------------------------------------

    public void setInError(boolean isInError)
    {
        myIsInError = isInError;
        if(isInError)
        {
            if(myErrorBGRes > 0)
                setBackgroundResource(myErrorBGRes);
            else
                setBackgroundResource(R.drawable.fairfax_textbox_error);
        }
        else
            setFocusStates(hasFocus());
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Re-enabling picks the background from the current focus only, whatever the error flag
        // holds.
        if(enabled)
            setFocusStates(hasFocus());
        else
        {
            if(myDisabledBGRes > 0)
                setBackgroundResource(myDisabledBGRes);
            else
                setBackgroundResource(R.drawable.fairfax_textbox_disabled);
        }

        // The background is set before the superclass call, so it is in place on both paths.
        super.setEnabled(enabled);
    }

    // Private Methods ----------------------------------------------------------------------------

    /**
     * Sets the right background resource based on the focus of the view.
     * @param hasFocus True if the view is focused, false otherwise.
     */
    private void setFocusStates(boolean hasFocus)
    {
        if (hasFocus)
        {
            if(myFocusedBGRes > 0)
                setBackgroundResource(myFocusedBGRes);
            else
                setBackgroundResource(R.drawable.fairfax_textbox_selected);
        }
        else
        {
            if(myUnfocusedBGRes > 0)
                setBackgroundResource(myUnfocusedBGRes);
            else
                setBackgroundResource(R.drawable.fairfax_textbox);
        }
    }

    private void init(AttributeSet attrs)
    {
        myIsInError = false;

        // Runs after the superclass constructor, so it replaces any typeface applied from the
        // layout.
        setTypeface(Typeface.DEFAULT);

        setOnFocusChangeListener(new OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Focus gained or lost while in error keeps the error background.
                if(!myIsInError)
                    setFocusStates(hasFocus);
            }
        });

        if(attrs != null)
        {
            String androidNameSpace = "http://schemas.android.com/apk/res/android";

            int hintRes = attrs.getAttributeResourceValue(androidNameSpace, "hint", 0);
            if(hintRes > 0)
                setHint(hintRes);

            // Defaults to true, so a layout without "editable" leaves the view enabled.
            boolean isEnabled = attrs.getAttributeBooleanValue(androidNameSpace, "editable", true);
            // This runs before the custom ids below are read, so a disabled view first gets the
            // bundled disabled drawable.
            setEnabled(isEnabled);

            myFocusedBGRes = attrs.getAttributeResourceValue("http://fairfax.android.com", "focusedBackground", 0);
            myErrorBGRes = attrs.getAttributeResourceValue("http://fairfax.android.com", "errorBackground", 0);
            myUnfocusedBGRes = attrs.getAttributeResourceValue("http://fairfax.android.com", "unFocusedBackground", 0);
            myDisabledBGRes = attrs.getAttributeResourceValue("http://fairfax.android.com", "disabledBackground", 0);
        }

        // Second pass once the custom ids are known: a disabled view re-applies its disabled
        // background, which may now be the custom one, and an enabled view gets its focus
        // background.
        if(isEnabled())
            setFocusStates(isFocused());
        else
            setEnabled(false);
    }
}
