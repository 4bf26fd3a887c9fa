package com.zenverex.hklungfung.ui.engagement_tools.fragments.deals;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenverex.hklungfung.datas.models.engagement.Deal;

import hk.lungfung.crm.R;

/**
 * Where the deals list leads: a deal opens its product's detail, found by the deal's barcode (kept
 * in storeName).
 */
public final class DealsFragmentDirections {
    private DealsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDealsFragmentToDealDetailFragment(@NonNull Deal deal) {
        Bundle arguments = new Bundle();
        // ProductDetailActivity's barCodeExtra
        arguments.putString("barCodeExtra", deal.getStoreName());
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_frag_deals_to_product_detail;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
