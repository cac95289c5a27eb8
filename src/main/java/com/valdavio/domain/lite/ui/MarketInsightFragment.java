package com.valdavio.domain.lite.ui;

import androidx.fragment.app.Fragment;

/**
 * The market insights screen's fragment, named in the lite graph's list of injected classes.
 * {@link MarketInsightsActivity} shows the insights itself, so it holds no members.
 */
public class MarketInsightFragment extends Fragment {
}
