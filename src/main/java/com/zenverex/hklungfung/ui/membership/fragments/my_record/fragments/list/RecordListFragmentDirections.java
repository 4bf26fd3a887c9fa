/*
 * Builds the navigation action that opens a record's transaction detail, carrying the record id as
 * a long argument named idExtra.
 */
package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hk.lungfung.crm.R;

/**
 * Directions from the record list: a record's id to its transaction detail.
 */
public final class RecordListFragmentDirections {
    private RecordListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalRecordDetailsFragment(final long idExtra) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_frg_list_to_frg_transaction_detail;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                // A new Bundle is built on each call, so a caller that changes the returned bundle
                // does not affect later calls.
                Bundle arguments = new Bundle();
                arguments.putLong("idExtra", idExtra);
                return arguments;
            }
        };
    }
}
