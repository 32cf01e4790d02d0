/*
 * Supplies fragment pages to a ViewPager and saves the state of pages that leave it. addFragment
 * registers each page and its title at the same index. instantiateItem and destroyItem queue adds
 * and removes in a single pending transaction that finishUpdate commits. setPrimaryItem caps the
 * previous primary page at STARTED and raises the new one to RESUMED. saveState packs the
 * per-position saved states and the live fragments into a Bundle, and restoreState rebuilds both
 * lists from that Bundle.
 */
package app.preview;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import app.image.InvalidTagMessages;


import java.util.ArrayList;
import java.util.Iterator;

public final class PreviewPagerAdapter extends PagerAdapter {
    /**
     * Fixed at 1 by the constructor, so page visibility is handled with setMaxLifecycle instead of
     * setUserVisibleHint.
     */
    public final int behavior;
    public final FragmentManager fragmentManager;
    /**
     * Pending transaction shared by instantiateItem, destroyItem and setPrimaryItem until
     * finishUpdate commits it and clears it.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * Fragment.SavedState per page position, with null where nothing was saved.
     */
    public final ArrayList savedStates = new ArrayList<>();
    public final ArrayList addedFragments;
    /**
     * Fragment currently added for each position, with null for pages that are not instantiated.
     */
    public final ArrayList activeFragments = new ArrayList<>();
    public Fragment currentPrimary = null;
    /**
     * Set while a commit runs so that a nested finishUpdate does not commit the same transaction
     * again.
     */
    public boolean inTransaction;
    public final ArrayList pageTitles;

    public PreviewPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.behavior = 1;
        this.addedFragments = new ArrayList();
        this.pageTitles = new ArrayList();
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = null;
        // The states array goes in only when at least one slot exists; nulls inside it are kept.
        if (savedStates.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] states = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(states);
            bundle.putParcelableArray("states", states);
        }

        for(int i = 0; i<activeFragments.size(); i++) {
            Fragment fragment = (Fragment)activeFragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // restoreState reads back keys that start with "f" followed by the page index, so
                // this key must keep that form.
                String key = InvalidTagMessages.format(i, "f");
                fragmentManager.putFragment(bundle, key, fragment);
            }
        }

        // Null when there are no saved states and no added fragments.
        return bundle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence)this.pageTitles.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object item) {
        Fragment fragment = (Fragment)item;
        // Nothing happens when the same fragment is set again, so repeated calls queue no
        // lifecycle changes.
        if (fragment != this.currentPrimary) {
            FragmentManager fragmentManager = this.fragmentManager;
            Fragment current = this.currentPrimary;
            if (current != null) {
                current.setMenuVisibility(false);
                if (this.behavior == 1) {
                    if (this.currentTransaction == null) {
                        this.currentTransaction = fragmentManager.beginTransaction();
                    }

                    // The outgoing page is capped at STARTED, which pauses it without removing it.
                    this.currentTransaction.setMaxLifecycle(this.currentPrimary, Lifecycle.State.STARTED);
                } else {
                    this.currentPrimary.setUserVisibleHint(false);
                }
            }

            fragment.setMenuVisibility(true);
            if (this.behavior == 1) {
                if (this.currentTransaction == null) {
                    this.currentTransaction = fragmentManager.beginTransaction();
                }

                // Only the primary page may reach RESUMED; the change takes effect when
                // finishUpdate commits.
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }

            this.currentPrimary = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID; fragments are added into the container by its id, so the pager needs
        // one.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fragment already added for this position is returned as is, without queueing another
        // add.
        if (this.activeFragments.size() > position) {
            Fragment existing = (Fragment)this.activeFragments.get(position);
            if (existing != null) {
                return existing;
            }
        }

        if (this.currentTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.currentTransaction = manager.beginTransaction();
        }

        // Pages must be registered with addFragment first; a position past addedFragments throws.
        Fragment fragment = (Fragment)this.addedFragments.get(position);
        if (this.savedStates.size() > position) {
            Fragment.SavedState savedState = (Fragment.SavedState)this.savedStates.get(position);
            if (savedState != null) {
                // State saved by destroyItem or restoreState is applied before the add, so the
                // page reopens where it left off.
                fragment.setInitialSavedState(savedState);
            }
        }

        // Pads with nulls so set(position) is valid; for example, size 1 and position 3 adds three
        // nulls to reach size 4.
        for(; this.activeFragments.size() <= position; this.activeFragments.add(null)) {
        }

        fragment.setMenuVisibility(false);
        int behavior = this.behavior;
        if (behavior == 0) {
            fragment.setUserVisibleHint(false);
        }

        this.activeFragments.set(position, fragment);
        this.currentTransaction.add(container.getId(), fragment);
        if (behavior == 1) {
            // New pages start capped at STARTED until setPrimaryItem makes one of them RESUMED.
            this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }

        return fragment;
    }

    /**
     * Fragments and titles go into parallel lists, so getPageTitle(i) matches page i.
     */
    public void addFragment(Fragment fragment, String title) {
        addedFragments.add(fragment);
        pageTitles.add(title);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        Fragment fragment = (Fragment)item;
        if (this.currentTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.currentTransaction = manager.beginTransaction();
        }

        // Pads so set(position) works for any position not yet seen.
        while(this.savedStates.size() <= position) {
            this.savedStates.add(null);
        }

        ArrayList states = this.savedStates;
        Fragment.SavedState savedState;
        // Only a fragment still added to the manager has instance state to save; otherwise the
        // slot is set to null.
        if (fragment.isAdded()) {
            savedState = this.fragmentManager.saveFragmentInstanceState(fragment);
        } else {
            savedState = null;
        }

        states.set(position, savedState);
        // Clearing the slot makes the next instantiateItem for this position add the registered
        // fragment again, with the saved state.
        this.activeFragments.set(position, null);
        this.currentTransaction.remove(fragment);
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return ((Fragment)item).getView() == view;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            // A re-entrant call skips the commit but still clears the pending transaction below.
            if (!this.inTransaction) {
                try {
                    this.inTransaction = true;
                    // Commits synchronously, so added fragments exist as soon as this returns; the
                    // finally block resets the flag even if the commit throws.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.inTransaction = false;
                }

            }

            this.currentTransaction = null;
        }
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle)state;
            // The class loader is needed to unmarshal the Fragment.SavedState parcelables.
            bundle.setClassLoader(loader);
            Parcelable[] states = bundle.getParcelableArray("states");
            // Both lists are rebuilt from the bundle, so earlier contents are dropped.
            this.savedStates.clear();
            this.activeFragments.clear();
            if (states != null) {
                for(int i = 0; i < states.length; ++i) {
                    this.savedStates.add((Fragment.SavedState)states[i]);
                }
            }

            Iterator keys = bundle.keySet().iterator();

            // Keys starting with "f" hold saved fragments; the rest of the key is the page index.
            while(keys.hasNext()) {
                String key = (String)keys.next();
                if (key.startsWith("f")) {
                    // For example, key "f2" gives index 2.
                    int index = Integer.parseInt(key.substring(1));
                    FragmentManager manager = this.fragmentManager;
                    Fragment fragment;
                    // getFragment throws when the stored id has no live fragment.
                    fragment = manager.getFragment(bundle, key);


                    if (fragment != null) {
                        // Pads with nulls so the restored fragment can be placed at its index.
                        while (this.activeFragments.size() <= index) {
                            this.activeFragments.add(null);
                        }

                        // A restored fragment stays hidden from the options menu until
                        // setPrimaryItem selects it.
                        fragment.setMenuVisibility(false);
                        this.activeFragments.set(index, fragment);
                    }
                }
            }

        }
    }

    @Override
    public int getCount() {
        // The page count is the number of registered fragments, not the number currently added.
        ArrayList fragments = this.addedFragments;
        return fragments.size();
    }
}
