/*
 * Feeds a RecyclerView a list of filter option rows, followed by one footer row that switches
 * between a shorter and a fuller list of options. The adapter never stores the rows. Whenever it
 * needs a size, a view type or a row, it calls FilterOptions.Companion.options with
 * mShowingAllOptions, the criteria's listing type and the onboarding config, and the item count
 * adds one row for the footer. toggleFooterState flips the flag, updates the footer, dispatches a
 * size diff and then notifies the handler. updateSearchCriteria swaps in new state and dispatches
 * a diff that also compares each row's display text and checked state.
 */
package com.valdavio.domain.ui.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import au.com.obtedex.common.model.searchservice.SearchCriteria;

import com.valdavio.domain.databinding.FilterFooterViewBinding;
import com.valdavio.domain.databinding.FilterOptionViewBinding;

import java.util.List;
import java.util.Objects;

@Deprecated
class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    FilterFooter.FilterFooterInterface {
  FilterHandler mFilterHandler;
  SearchCriteria mSearchCriteria;
  FilterFooter mFilterFooter;
  /**
   * Chooses between the short and the full option list. Every size, type and bind lookup passes
   * this flag to FilterOptions.Companion.options, so it must change before any diff is dispatched.
   */
  boolean mShowingAllOptions = false;
  Boolean mOnboardingConfig;

  /**
   * These codes come from getItemViewType. onCreateViewHolder builds a footer holder for FOOTER
   * and an option holder for any other code.
   */
  class VIEW_TYPES {
    public static final int NORMAL = 1;
    public static final int FOOTER = 2;
  }

  FilterAdapter(FilterHandler filterHandler, SearchCriteria searchCriteria, Boolean onboardingConfig) {
    mFilterHandler = filterHandler;
    // The footer starts in the less-options state, which matches mShowingAllOptions starting as
    // false.
    mFilterFooter = new FilterFooter(FilterFooter.State.LESS_OPTIONS_SHOWING, this);
    mSearchCriteria = searchCriteria;
    mOnboardingConfig = onboardingConfig;
  }

  public static class FilterViewHolder extends RecyclerView.ViewHolder {
    public FilterOptionViewBinding mFilterViewBinding;

    public FilterViewHolder(FilterOptionViewBinding filterata) {
      super(filterata.getRoot());
      mFilterViewBinding = filterata;
    }
  }

  public static class FilterFooterViewHolder extends RecyclerView.ViewHolder {
    public FilterFooterViewBinding mFilterFooterViewBinding;

    public FilterFooterViewHolder(FilterFooterViewBinding filterFooterViewBinding) {
      super(filterFooterViewBinding.getRoot());
      mFilterFooterViewBinding = filterFooterViewBinding;
    }
  }

  public void updateSearchCriteria(SearchCriteria searchCriteria, SearchCriteria oldSearchCriteria, Context context, Boolean onboardingConfig) {
    // If any argument is null, the call does nothing and the stored criteria, config and rows stay
    // as they were.
    if(context == null || searchCriteria == null || oldSearchCriteria == null || onboardingConfig == null)
      return;

    // The fields are set before dispatchUpdatesTo because its notifications make RecyclerView call
    // getItemCount and onBindViewHolder, and both read these fields.
    mSearchCriteria = oldSearchCriteria;
    mOnboardingConfig = onboardingConfig;
    DiffUtil.DiffResult diffResult =
        criteriaDifferenceResult(searchCriteria, oldSearchCriteria, context, onboardingConfig);
    diffResult.dispatchUpdatesTo(this);
  }

  @Override public void toggleFooterState(Context context) {
    // The old flag sizes the old list and the flipped flag sizes the new one. For example, with 4
    // short options and 9 full options, the diff goes from 5 rows to 10.
    boolean oldValue = mShowingAllOptions;
    mShowingAllOptions = !mShowingAllOptions;
    mFilterFooter.showingMoreOptions(mShowingAllOptions);
    DiffUtil.DiffResult diffResult = listSizeDifferenceResult(oldValue, mShowingAllOptions, mSearchCriteria);
    diffResult.dispatchUpdatesTo(this);

    mFilterHandler.toggleMoreLessOptions();
  }

  @Override
  public int getItemViewType(int position) {
    // Positions at or past the option count belong to the footer. With 6 options, positions 0 to 5
    // are option rows and position 6 is the footer.
    int listSize = FilterOptions.Companion.options(mShowingAllOptions, mSearchCriteria.getListingType(), mOnboardingConfig).size();
    int returnval = VIEW_TYPES.NORMAL;
    if (position >= listSize) {
      returnval = VIEW_TYPES.FOOTER;
    }

    return returnval;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder returnHolder;
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case VIEW_TYPES.FOOTER: {
        FilterFooterViewBinding filterFooterViewBinding = FilterFooterViewBinding.inflate(layoutInflater, parent, false);
        returnHolder = new FilterFooterViewHolder(filterFooterViewBinding);
        break;
      }
      default: {
        FilterOptionViewBinding filterOptionViewBinding = FilterOptionViewBinding.inflate(layoutInflater, parent, false);
        returnHolder = new FilterViewHolder(filterOptionViewBinding);
        break;
      }
    }

    return returnHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof FilterViewHolder) {
      // On each bind, the list is rebuilt from the current flag, listing type and config, and the
      // entry at this position is taken. A new view model then pairs that entry with the handler
      // and the criteria.
      FilterOptions pairValue = FilterOptions.Companion.options(mShowingAllOptions,
          mSearchCriteria.getListingType(), mOnboardingConfig).get(position);
      FilterOptionViewModel filterOptionViewModel = new FilterOptionViewModel(pairValue, mFilterHandler, mSearchCriteria);
      ((FilterViewHolder) viewHolder).mFilterViewBinding.setFilterOption(filterOptionViewModel);
    } else if (viewHolder instanceof FilterFooterViewHolder) {
      FilterFooterViewHolder filterFooterViewHolder = (FilterFooterViewHolder) viewHolder;
      filterFooterViewHolder.mFilterFooterViewBinding.setFooter(mFilterFooter);
    }
  }

  @Override
  public int getItemCount() {
    List<FilterOptions> listOptions = FilterOptions.Companion.options(mShowingAllOptions,
        mSearchCriteria.getListingType(), mOnboardingConfig);
    // One extra row for the footer, so the count is at least 1 even when no options apply.
    return listOptions.size() + 1;
  }

  /**
   * Diff for switching between more and fewer options. Both sizes use the same listing type and
   * the field's config and differ only in the flag. Option rows match when their enum ordinals are
   * equal.
   */
  public DiffUtil.DiffResult listSizeDifferenceResult(final boolean oldState, final boolean newState, final SearchCriteria searchCriteria) {
    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public int getOldListSize() {
        return FilterOptions.Companion.options(oldState, searchCriteria.getListingType(), mOnboardingConfig).size() + 1;
      }

      @Override
      public int getNewListSize() {
        return FilterOptions.Companion.options(newState, searchCriteria.getListingType(), mOnboardingConfig).size() + 1;
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A position at or past either option count is the footer, and every comparison that
        // involves it returns false.
        if ((oldItemPosition >= FilterOptions.Companion.options(oldState, searchCriteria.getListingType(),
            mOnboardingConfig).size()) || (newItemPosition >= FilterOptions.Companion.options(newState,
            searchCriteria.getListingType(), mOnboardingConfig).size())) {
          return false;
        } else {
          FilterOptions oldFilterOption = FilterOptions.Companion.options(oldState,
              searchCriteria.getListingType(), mOnboardingConfig).get(oldItemPosition);
          FilterOptions newFilterOption = FilterOptions.Companion.options(newState,
              searchCriteria.getListingType(), mOnboardingConfig).get(newItemPosition);

          return oldFilterOption.ordinal() == newFilterOption.ordinal();
        }
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Matched rows are always reported as unchanged, because this diff only tracks which
        // options appear.
        return true;
      }
    });
  }

  /**
   * Diff between two criteria at the current flag, using the onboardingConfig argument rather than
   * the field. Option rows match by enum ordinal. Matched option rows count as unchanged when view
   * models built from each criteria give the same display text and checked state.
   */
  public DiffUtil.DiffResult criteriaDifferenceResult(final SearchCriteria oldCriteria, final SearchCriteria newCriteria, final Context context, final Boolean onboardingConfig) {
    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public int getOldListSize() {
        // Uses the option list currently shown, plus one for the footer row, matching getItemCount.
        return FilterOptions.Companion.options(mShowingAllOptions, oldCriteria.getListingType(), onboardingConfig).size() + 1;
      }

      @Override
      public int getNewListSize() {
        return FilterOptions.Companion.options(mShowingAllOptions, newCriteria.getListingType(), onboardingConfig).size() + 1;
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The footer index is the list size minus one. For example, an old size of 7 puts the old
        // footer at 6.
        int oldFooter = getOldListSize() - 1;
        int newFooter = getNewListSize() - 1;
        if (oldItemPosition >= oldFooter || newItemPosition >= newFooter) {
          // Footer positions match only each other, so a footer is never paired with an option
          // row.
          return oldItemPosition >= oldFooter && newItemPosition >= newFooter;
        }
        FilterOptions oldFilterOption = FilterOptions.Companion.options(mShowingAllOptions,
            oldCriteria.getListingType(), onboardingConfig).get(oldItemPosition);
        FilterOptions newFilterOption = FilterOptions.Companion.options(mShowingAllOptions,
            newCriteria.getListingType(), onboardingConfig).get(newItemPosition);

        return oldFilterOption.ordinal() == newFilterOption.ordinal();
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A matched old footer pairs only with the new footer, whose contents are treated as
        // unchanged.
        if (oldItemPosition >= getOldListSize() - 1) {
          return true;
        }
        FilterOptions oldFilterOption = FilterOptions.Companion.options(mShowingAllOptions,
            oldCriteria.getListingType(), onboardingConfig).get(oldItemPosition);
        // The handler is null here because these view models are only read for their text and
        // checked state, never bound to a view.
        FilterOptionViewModel oldViewModel = new FilterOptionViewModel(oldFilterOption, null, oldCriteria);

        FilterOptions newFilterOption = FilterOptions.Companion.options(mShowingAllOptions,
            newCriteria.getListingType(), onboardingConfig).get(newItemPosition);
        FilterOptionViewModel newViewModel = new FilterOptionViewModel(newFilterOption, null, newCriteria);

        return Objects.equals(oldViewModel.displayText(context), newViewModel.displayText(context)) &&
                oldViewModel.isChecked() == newViewModel.isChecked();
      }
    });
  }
}
