/*
 * Shows a form for claiming an off-market property and sends the claim. onCreateView reads the
 * property from the host activity's intent and fills in defaults for any missing suggested edits.
 * When the intent carried no edits, it also fetches the property's current room counts and type
 * from the API. Each attribute is drawn as a two-line label/value text, and tapping it opens an
 * EditableAttribute chooser whose listener writes the choice into mOffMarketProperty and redraws
 * it. The claim button posts mOffMarketProperty; success stores its id and address in preferences
 * and opens the confirmation screen, failure offers a retry snackbar. The fetch is cleared on
 * pause, while the claim is disposed only on destroy.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import au.com.obtedex.feature.home.DIComponents;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceClaimedPropertyAddress;
import com.valdavio.domain.pojo.adapter.OffMarketClaimProperty;
import com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits;
import com.valdavio.domain.pojo.adapter.OffMarketClaimantType;
import com.valdavio.domain.pojo.adapter.OffMarketProperty;
import com.valdavio.domain.pojo.adapter.OffMarketPropertyType;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.dialogs.PrivacyDialog;
import com.valdavio.domain.util.CollectionUtils;
import com.valdavio.domain.util.Predicate;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class OffMarketEditPropertyFragment extends Fragment {
    /**
     * Scale applied to the value half of each attribute text, relative to the label above it.
     */
    private static final float SELECTED_VALUE_PROPORTION = 1.2f;

    @BindView(R.id.address_form_header)
    TextView mAddress;

    @BindView(R.id.comments)
    EditText mComments;

    @BindView(R.id.claim_property_go)
    Button mClaimButton;

    /**
     * Views disabled by showLoading and re-enabled by hideLoading, including the comments box, so
     * the form can't be edited while a request runs.
     */
    @BindViews({R.id.owner_label_span, R.id.property_type_label_span, R.id.bedrooms_label_span,
            R.id.bathrooms_label_span, R.id.parking_label_span, R.id.comments})
    List<View> formEntries;

    /**
     * Looked up in the host toolbar in onActivityCreated and may stay null, so both loading
     * methods check it first.
     */
    ProgressBar mProgressBar;


    /**
     * Set to the claimed address after a successful claim, together with mClaimedPropertyPrefs.
     */
    @Inject
    @PreferenceClaimedPropertyAddress
    StringPreference mClaimedPropertyAddress;

    /**
     * Set to the claimed property's id after a successful claim.
     */
    @Inject
    LongPreference mClaimedPropertyPrefs;

    /** The access point to the APIs */
    AdapterApiService mAdapterApiService = DIComponents.INSTANCE.getApiServiceComponent().adapterApiService();
    /**
     * Bounds of the numeric room choices, computed once per instance in onCreateView; counts
     * outside them are shown as "other".
     */
    private Long MAX_ROOM_VALUE;
    private Long MIN_ROOM_VALUE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject preference fields that onClaimClick later writes to.
        DomainApplication.mainComponent.inject(this);
    }

    /**
     * The property to claim is read from the host activity's intent in onCreateView, not from
     * these arguments.
     */
    public static OffMarketEditPropertyFragment newInstance(Bundle extras) {
        OffMarketEditPropertyFragment fragment = new OffMarketEditPropertyFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * setEditValue mutates mOffMarketProperty in place and returns it, then the chosen value is
     * redrawn on the fragment's current view.
     */
    OnAttributeEditedListener mAttributeEditedListener = new OnAttributeEditedListener() {
        @Override
        public void onAttributeEdited(EditableAttribute editedAttribute, String currentValue, String editValue) {
            // update the DataModel
            mOffMarketProperty = editedAttribute.setEditValue(getActivity(), mOffMarketProperty, editValue);
            // Update the view
            editedAttribute.setAttributeDisplay(getActivity(), getView(), editValue);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_hpg_claim_property, container, false);
        // Must run before any bound field is touched below, including formEntries in showLoading.
        ButterKnife.bind(this, root);

        // The same extra key is used by confirmClaim to pass the property on to the next screen.
        mOffMarketProperty = Parcels.unwrap(getActivity().getIntent().getParcelableExtra("extra_claim_property_details"));
        // On first creation onActivityCreated hasn't run yet, so mProgressBar is null here and
        // only the form entries are disabled.
        showLoading();

        // Both bounds are null only before the first view creation, so the range is computed once
        // per fragment instance.
        if (MAX_ROOM_VALUE == null && MIN_ROOM_VALUE == null) {
            List<String> roomChoices = Arrays.asList(getActivity().getResources().getStringArray(R.array.claim_property_features));
            String otherChoice = getString(R.string.other);
            // "Other" is dropped because it isn't a number and Long.valueOf would throw on it.
            roomChoices = CollectionUtils.getAllByPredicate(roomChoices, new Predicate<String>() {
                @Override
                public boolean apply(String s) {
                    return !s.equalsIgnoreCase(otherChoice);
                }
            });

            // Min and max are picked by string order of the remaining entries, then parsed to
            // Long.
            MIN_ROOM_VALUE = Long.valueOf(Collections.min(roomChoices));
            MAX_ROOM_VALUE = Long.valueOf(Collections.max(roomChoices));
        }

        // With no property, setupKnownValues returns early, so the form keeps its layout text.
        if (mOffMarketProperty == null) {
            // There was no property to claim. Log an error.
            Timber.e("Don't know what property to claim. Aborting!");
        } else {
            mAddress.setText(mOffMarketProperty.getAddress());
            // Bed/baths/carspaces are optional params for the API response
            // so we need to decorate them with default values
            if (mOffMarketProperty.getSuggestedEdits() == null) {
                // Defaults go in first so the form has values to show while the request is
                // pending.
                mOffMarketProperty = createDefaultValues(mOffMarketProperty);
                // retrieve the existing rooms etc for this property, if we can.
                subscriptions.add(mAdapterApiService.getOffMarketProperty(mOffMarketProperty.getId())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(new Consumer<OffMarketProperty>() {
                                       @Override
                                       public void accept(OffMarketProperty offMarketProperty) {
                                           // Wraps the fetched counts in a fresh edits object with
                                           // no comments and the type resolved from the dwelling
                                           // label; claimant type is set back to OWNER.
                                           OffMarketClaimPropertyEdits edits = new OffMarketClaimPropertyEdits(
                                               Double.valueOf(offMarketProperty.getBedroomCount()),
                                               Double.valueOf(offMarketProperty.getBathroomCount()),
                                               Double.valueOf(offMarketProperty.getCarspaceCount()),
                                               null,
                                               OffMarketPropertyType.FROM_LABEL.resolve(offMarketProperty.getDwellingType()));

                                           mOffMarketProperty.setClaimantType(OffMarketClaimantType.OWNER);
                                           mOffMarketProperty.setSuggestedEdits(edits);
                                           // Uses getView() because this runs after onCreateView
                                           // returned; setupKnownValues returns early if the view
                                           // is gone.
                                           setupKnownValues(getView());
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) {
                                           // We tried and it didn't work for some reason. It doesn't matter that much. Just
                                           // make some good guesses like we usually do.
                                           mOffMarketProperty = createDefaultValues(mOffMarketProperty);
                                       }
                                   }));
            }
        }

        // Draws the intent's values or the defaults now; a later fetch result redraws over them.
        setupKnownValues(root);
        // Re-enables the form immediately, without waiting for the fetch.
        hideLoading();

        return root;
    }

    /**
     * Creates a Property claim with default values, will override only the values that are null.
     *
     * @param baseDetails The Original property claim that might have null values
     * @return A new property claim with any null values set to a default.
     */
    private OffMarketClaimProperty createDefaultValues(OffMarketClaimProperty baseDetails) {
        // For example, with null edits and null claimant the result has 0 beds, 0 baths, 0 car
        // spaces, type HOUSE and claimant OWNER; id and address are copied over.
        OffMarketClaimPropertyEdits suggestedEdits = baseDetails.getSuggestedEdits() == null ?
                new OffMarketClaimPropertyEdits(0D, 0D, 0D, null, OffMarketPropertyType.HOUSE)
                : baseDetails.getSuggestedEdits();
        OffMarketClaimProperty newEdits =  new OffMarketClaimProperty(
                baseDetails.getId(),
                baseDetails.getClaimantType() == null ? OffMarketClaimantType.OWNER : baseDetails.getClaimantType(),
                baseDetails.getAddress(), suggestedEdits);

        return newEdits;
    }

    /**
     * If we have known suggested edits for the property, show them in the form entries.
     *
     * @param root the owning view that holds the form entries
     */
    private void setupKnownValues(View root) {
        // An id of 0 is treated the same as having no property.
        if (root == null || mOffMarketProperty == null || mOffMarketProperty.getId() == 0 || mOffMarketProperty.getSuggestedEdits() == null)
            return;

        EditableAttribute.OWNERSHIP.setAttributeDisplay(getActivity(), root, mOffMarketProperty.getClaimantType().getDisplayText());
        OffMarketClaimPropertyEdits suggestedEdits = mOffMarketProperty.getSuggestedEdits();

        EditableAttribute.PROPERTY_TYPE.setAttributeDisplay(getActivity(), root, suggestedEdits.getPropertyType().getDisplayString());
        EditableAttribute.BED_COUNT.setAttributeDisplay(getActivity(), root, getRoomCountOrOther(suggestedEdits.getBedroomCount()));
        EditableAttribute.BATH_COUNT.setAttributeDisplay(getActivity(), root, getRoomCountOrOther(suggestedEdits.getBathroomCount()));
        EditableAttribute.PARKING_COUNT.setAttributeDisplay(getActivity(), root, getRoomCountOrOther(suggestedEdits.getCarspaceCount()));
    }

    /**
     * A null count shows as "other"; otherwise the fractional part is dropped, so 2.7 is checked
     * as 2.
     */
    private String getRoomCountOrOther(Double value) {
        if(value == null) return getString(R.string.other);
        return getRoomCountOrOther(value.longValue());
    }

    private String getRoomCountOrOther(long value) {
        // With a range of 1 to 5, a count of 7 or 0 gives "other" and 3 gives "3".
        if(value < MIN_ROOM_VALUE || value > MAX_ROOM_VALUE) return getString(R.string.other);
        return String.valueOf(((int)value));
    }

    /**
     * The click binding for this and the other handlers lives in the generated binding class,
     * which attaches it to owner_label_span.
     */
    @OnClick
    public void onSetOwner(View v) {
        // Passes the current display text so the dialog can preselect it.
        EditableAttribute.OWNERSHIP.showChooserDialog(getActivity(), mOffMarketProperty.getClaimantType().getDisplayText(), mAttributeEditedListener);
    }

    @OnClick
    public void onSetPropertyType(View v) {
        EditableAttribute.PROPERTY_TYPE.showChooserDialog(getActivity(), mOffMarketProperty.getSuggestedEdits().getPropertyType().getDisplayString(), mAttributeEditedListener);
    }

    @OnClick
    public void onSetBedsCount(View v) {
        EditableAttribute.BED_COUNT.showChooserDialog(getActivity(), getRoomCountOrOther(mOffMarketProperty.getSuggestedEdits().getBedroomCount()), mAttributeEditedListener);
    }

    @OnClick
    public void onSetBathsCount(View v) {
        EditableAttribute.BATH_COUNT.showChooserDialog(getActivity(), getRoomCountOrOther(mOffMarketProperty.getSuggestedEdits().getBathroomCount()), mAttributeEditedListener);
    }

    @OnClick
    public void onSetParkingCount(View v) {
        EditableAttribute.PARKING_COUNT.showChooserDialog(getActivity(), getRoomCountOrOther(mOffMarketProperty.getSuggestedEdits().getCarspaceCount()), mAttributeEditedListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar id comes from the base module's resources, and the progress bar is looked up
        // inside it.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(com.valdavio.domain.base.R.id.toolbar);
        if (toolbar != null ) {
            mProgressBar = (ProgressBar) toolbar.findViewById(R.id.spinningProgressBar);
        }
    }

    /**
     * State shared by the whole form: replaced by createDefaultValues, mutated by the fetch and by
     * each setEditValue, and sent by onClaimClick.
     */
    OffMarketClaimProperty mOffMarketProperty;

    @Override
    public void onPause() {
        super.onPause();
        // clear() cancels the pending fetch but, unlike dispose(), leaves the container
        // usable for later requests. A pending claim keeps running until onDestroy.
        subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        // Cancels a claim still in flight when the fragment is destroyed.
        claimSubscriptions.dispose();
        super.onDestroy();
    }
    /**
     * Holds the property fetch; cleared in onPause.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Holds claim requests; disposed only in onDestroy.
     */
    private CompositeDisposable claimSubscriptions = new CompositeDisposable();

    @OnClick
    public void onClaimClick(View v) {
        // Disables the form while the claim runs.
        showLoading();
        // Comments are read from the text box at send time rather than kept in sync as the user
        // types.
        mOffMarketProperty.getSuggestedEdits().setComments(mComments.getText().toString());
        // Kept in claimSubscriptions so pausing the screen does not cancel the claim.
        claimSubscriptions.add(mAdapterApiService.claimProperty(mOffMarketProperty.getId(), mOffMarketProperty)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<OffMarketClaimProperty>() {
                  @Override
                  public void accept(OffMarketClaimProperty offMarketClaimProperty) throws Exception {
                      hideLoading();
                      // Preferences are written after confirmClaim, using mOffMarketProperty as
                      // sent rather than the returned object.
                      confirmClaim();
                      mClaimedPropertyPrefs.set(mOffMarketProperty.getId());
                      mClaimedPropertyAddress.set(mOffMarketProperty.getAddress());
                  }
              }, new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                      hideLoading();
                      showSnackbar();
                  }
              }));
    }

    private void confirmClaim() {
        // No activity means the fragment is detached, so nothing is started or finished.
        if (getActivity() == null)
            return;

        Intent claimConfirmIntent = new Intent(getActivity(), OffMarketValuePropActivity.class);
        claimConfirmIntent.putExtra("extra_claim_property_details", Parcels.wrap(mOffMarketProperty));
        // Tells the next screen to show its claim-confirmation state.
        claimConfirmIntent.putExtra("extra_claim_screen", OffMarketValuePropActivity.ClaimScreen.CLAIM_CONFIRM);
        startActivity(claimConfirmIntent);

        // finish ourselves and we're done.
        getActivity().finish();
    }

    public void showSnackbar() {
        // Indefinite, so the error stays until the user retries.
        final Snackbar snackbar = Snackbar.make(mClaimButton, getString(R.string.hpg_claim_error), Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(getResources().getColor(R.color.green));
        snackbar.setAction(getString(R.string.retry), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reruns the whole claim, including re-reading the comments box.
                onClaimClick(mClaimButton);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @OnClick
    public void onPrivacyClick(View v) {
        final Context context = v.getContext();
        // The click binding attaches this to the privacy text view, so the cast holds; that view's
        // text is passed to the dialog along with the privacy message.
        TextView textView = (TextView) v;
        final CharSequence text = textView.getText();
        final CharSequence privacyMessage = context.getString(R.string.hpg_claim_privacy);
        PrivacyDialog.newInstance(text.toString(), privacyMessage.toString()).show(getActivity().getSupportFragmentManager(), "PRIVACY_DIALOG");
    }

    /**
     * Called by a chooser dialog with the attribute, the value shown when it opened, and the value
     * picked.
     */
    interface OnAttributeEditedListener {
        void onAttributeEdited(EditableAttribute editedAttribute, String currentValue, String editValue);
    }

    /**
     * Each constant ties a form TextView id to a label string and says how a chosen display string
     * is written into the claim. The three count constants use the shared numeric choices from
     * resources; OWNERSHIP and PROPERTY_TYPE list their enum labels instead. Every setEditValue
     * mutates the passed claim and returns the same instance.
     */
    enum EditableAttribute {
        OWNERSHIP(R.id.owner_label_span, R.string.claim_property_owner_label) {
            @Override
            List<String> getAllDisplayableValues(Context context) {
                // These labels must be ones FROM_LABEL can resolve back, since setEditValue maps
                // the picked label through it.
                return OffMarketClaimantType.getAllValues();
            }

            @Override
            OffMarketClaimProperty setEditValue(Context context, OffMarketClaimProperty suggestedEdits, String editValue) {
                suggestedEdits.setClaimantType(OffMarketClaimantType.FROM_LABEL.resolve(editValue));
                return suggestedEdits;
            }
        },
        PROPERTY_TYPE(R.id.property_type_label_span, R.string.claim_prop_type_header) {
            @Override
            List<String> getAllDisplayableValues(Context context) {
                return OffMarketPropertyType.getAllValues();
            }

            @Override
            OffMarketClaimProperty setEditValue(Context context, OffMarketClaimProperty suggestedEdits, String editValue) {
                // Needs suggested edits to be non-null, which createDefaultValues provides.
                suggestedEdits.getSuggestedEdits().setPropertyType(OffMarketPropertyType.FROM_LABEL.resolve(editValue));
                return suggestedEdits;
            }
        },
        BED_COUNT(R.id.bedrooms_label_span, R.string.bedrooms) {
            @Override
            OffMarketClaimProperty setEditValue(Context context, OffMarketClaimProperty suggestedEdits, String editValue) {
                suggestedEdits.getSuggestedEdits().setBedroomCount(getRoomCountForString(context, editValue));
                return suggestedEdits;
            }
        },
        BATH_COUNT(R.id.bathrooms_label_span, R.string.bathrooms) {
            @Override
            OffMarketClaimProperty setEditValue(Context context, OffMarketClaimProperty suggestedEdits, String editValue) {
                suggestedEdits.getSuggestedEdits().setBathroomCount(getRoomCountForString(context, editValue));
                return suggestedEdits;
            }
        },
        PARKING_COUNT(R.id.parking_label_span, R.string.parking_header) {
            @Override
            OffMarketClaimProperty setEditValue(Context context, OffMarketClaimProperty suggestedEdits, String editValue) {
                suggestedEdits.getSuggestedEdits().setCarspaceCount(getRoomCountForString(context, editValue));
                return suggestedEdits;
            }
        };

        int mTextViewRes;
        int mLabelRes;

        EditableAttribute(int textViewRes, int labelRes) {
            this.mTextViewRes = textViewRes;
            this.mLabelRes = labelRes;
        }

        /**
         * Used when the value to display is empty; it is the first entry of the choice list.
         */
        public String getDefaultValue(Context c) {
            return CollectionUtils.getFirst(getAllDisplayableValues(c));
        }

        List<String> getAllDisplayableValues(Context c) {
            return Arrays.asList(c.getResources().getStringArray(R.array.claim_property_features));
        };

        /**
         * "Other" gives null, meaning the claimant leaves it open; "3" gives 3.0, and a
         * non-numeric string makes Double.valueOf throw.
         */
        protected Double getRoomCountForString(Context c, String value) {
            if(value.equalsIgnoreCase(c.getString(R.string.other))) {
                // other = uninformed, so lets leave this field blank and let the claimant fill it in.
                return null;
            }
            return Double.valueOf(value);
        }

        abstract OffMarketClaimProperty setEditValue(Context c, OffMarketClaimProperty suggestedEdits, String editValue);

        public void showChooserDialog(Context context, final String currentValue, final OnAttributeEditedListener listener) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.MaterialAlertDialog);

            alert.setTitle(mLabelRes);

            List<String> allPossibleValues = getAllDisplayableValues(context);

            // An empty current value or one not in the list preselects the first item; with a
            // range of 1 to 5, a current value of "7" is not found and index 0 is checked.
            int checkedItemIndex = TextUtils.isEmpty(currentValue)?-1:allPossibleValues.indexOf(currentValue);
            if (checkedItemIndex == -1) checkedItemIndex = 0;


            // Captured so the click handler can map the tapped index back to its string.
            final String[] possibleValuesArray = allPossibleValues.toArray(new String[allPossibleValues.size()]);

            alert.setSingleChoiceItems(possibleValuesArray, checkedItemIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Picking an item commits it at once and closes the dialog; there is no
                    // confirm button.
                    listener.onAttributeEdited(EditableAttribute.this, currentValue, possibleValuesArray[which]);
                    dialogInterface.dismiss();
                }
            });

            alert.show();
        }

        /**
         * Builds "label\nvalue" with only the value part coloured black and enlarged. For a label
         * 8 characters long and value "3", the spans run from offset 8 to 10, covering the newline
         * and "3".
         */
        public void setAttributeDisplay(Context activity, View vg, String editValue) {
            TextView tv = (TextView) vg.findViewById(mTextViewRes);
            if(tv==null) {
                Timber.e("Cannot find View, did you forget to put it in XML?");
                return;
            }
            SpannableStringBuilder sb = new SpannableStringBuilder(activity.getString(mLabelRes));

            // The value span starts right after the label.
            final int secondStartOffset = sb.length();

            // An empty value falls back to the attribute's first choice.
            editValue = TextUtils.isEmpty(editValue) ? getDefaultValue(activity) : editValue;
            // Guard against a missing default value.
            editValue = editValue==null?"":editValue;
            sb.append("\n").append(editValue);

            final int secondEndOfsset = sb.length();

            // Let's set the color and size of the value.
            sb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), secondStartOffset, secondEndOfsset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(SELECTED_VALUE_PROPORTION), secondStartOffset, secondEndOfsset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv.setText(sb, TextView.BufferType.SPANNABLE);

        }
    }

    /**
     * Run over formEntries by showLoading and hideLoading.
     */
    static final Action<View> DISABLE = new Action<View>() {
        @Override
        public void apply(View view, int index) {
            view.setEnabled(false);
        }
    };

    static final Action<View> ENABLE = new Action<View>() {
        @Override
        public void apply(View view, int index) {
            view.setEnabled(true);
        }
    };

    private void showLoading() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        ViewCollections.run(formEntries, DISABLE);
    }

    private void hideLoading() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

        ViewCollections.run(formEntries, ENABLE);
    }

}
