/*
 * Keeps the remembered card profiles in memory and mirrors them as JSON to one preference entry.
 * The constructor loads the list, and each mutator edits it and then writes the whole list back
 * through save. Lookups and removals check isValid first, so on an empty list they do nothing.
 */
package com.norledex.android.mobi.banking.main.helpers.preferences;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import ui.layout.SortingComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class CardProfilesManager {
    /**
     * Set in reload and never left null afterwards. get() returns this same list, so callers edit
     * the stored profiles directly.
     */
    public ArrayList profiles;

    public ArrayList<CardProfile> get() {
        return this.profiles;
    }

    public CardProfile get(String id) {
        if (isValid()) {
            Iterator it = this.profiles.iterator();
            while (it.hasNext()) {
                CardProfile profile = (CardProfile) it.next();
                if (profile.getId().equals(id)) {
                    return profile;
                }
            }
        }
        return null;
    }

    public CardProfilesManager() {
        reload();
    }

    @Deprecated
    public static CardProfilesManager getInstance() {
        return BANKING.getUtilities().getCardProfilesManager();
    }

    /**
     * Drops any profile sharing the id, then any sharing the hashed card, sorts the rest and
     * inserts the new one first. Each removal takes only its first match. Because sort already
     * saves, the list is written twice.
     */
    public void add(CardProfile profile) {
        remove(profile.getId(), false);
        removeByHashedCard(profile.getHashedCard(), false);
        sort();
        this.profiles.add(0, profile);
        save();
    }

    public boolean exists(String id) {
        if (isValid()) {
            Iterator it = this.profiles.iterator();
            while (it.hasNext()) {
                if (((CardProfile) it.next()).getId().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasMax() {
        // Caps the list at ten remembered profiles; callers must check this themselves, since add
        // does not.
        return size() >= 10;
    }

    public boolean isValid() {
        return !this.profiles.isEmpty();
    }

    /**
     * Removal relies on the list's equals, which for CardProfile is identity, so the exact stored
     * instance must be passed.
     */
    public void moveProfileToTop(CardProfile profile) {
        if (isValid()) {
            this.profiles.remove(profile);
            this.profiles = sort();
            this.profiles.add(0, profile);
            save();
        }
    }

    /**
     * A missing entry becomes an empty list without saving. Null items are filtered out, and the
     * cleaned list is saved only when some were dropped.
     */
    public void reload() {
        this.profiles = (ArrayList) BANKING.getUtilities().getPreferenceManager().getObject("pref_in_remembered_accounts", new CardProfileListType().getType());
        if (this.profiles == null) {
            this.profiles = new ArrayList();
            return;
        }

        // Drop null entries and persist the cleaned list if anything was removed
        ArrayList nProfiles = new ArrayList();
        Iterator it = this.profiles.iterator();
        while (it.hasNext()) {
            CardProfile profile = (CardProfile) it.next();
            if (profile != null) {
                nProfiles.add(profile);
            }
        }
        if (nProfiles.size() != this.profiles.size()) {
            this.profiles = nProfiles;
            save();
        }
    }

    /**
     * Removing through the list inside the iterator loop works only because the method returns at
     * once afterwards; continuing the loop would throw ConcurrentModificationException. With
     * doSave false the caller must save later, as add does.
     */
    public void remove(String id, boolean doSave) {
        if (isValid()) {
            Iterator it = this.profiles.iterator();
            while (it.hasNext()) {
                CardProfile profile = (CardProfile) it.next();
                if (profile.getId().equals(id)) {
                    this.profiles.remove(profile);
                    if (doSave) {
                        save();
                        return;
                    }
                    return;
                }
            }
        }
    }

    public void removeByHashedCard(String id, boolean doSave) {
        if (isValid()) {
            Iterator it = this.profiles.iterator();
            while (it.hasNext()) {
                CardProfile profile = (CardProfile) it.next();
                if (profile.getHashedCard().equals(id)) {
                    this.profiles.remove(profile);
                    if (doSave) {
                        save();
                        return;
                    }
                    return;
                }
            }
        }
    }

    public void save() {
        BANKING.getUtilities().getPreferenceManager().setObject("pref_in_remembered_accounts", this.profiles);
    }

    public int size() {
        return this.profiles.size();
    }

    /**
     * Sorts in place with SortingComparator and saves. It returns the same list, so assigning its
     * result back changes nothing.
     */
    public ArrayList<CardProfile> sort() {
        if (isValid()) {
            Collections.sort(this.profiles, new SortingComparator(12));
            save();
        }
        return this.profiles;
    }

    /**
     * Replaces the first profile with a matching id. An unknown id changes nothing and saves
     * nothing.
     */
    public void update(CardProfile profile) {
        if (isValid()) {
            int i = 0;
            while (i < this.profiles.size()) {
                if (((CardProfile) this.profiles.get(i)).getId().equals(profile.getId())) {
                    this.profiles.set(i, profile);
                    save();
                    return;
                }
                i++;
            }
        }
    }
}
