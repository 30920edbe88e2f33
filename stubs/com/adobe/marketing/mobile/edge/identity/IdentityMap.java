// Stand-in for the Adobe Experience SDK's Edge Identity extension (not served by the registry): the
// identifiers kept per namespace.
package com.adobe.marketing.mobile.edge.identity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Looking up a namespace that has no items gives null in this stub, while the Edge Identity
 * library returns an empty list.
 */
public final class IdentityMap {
    final Map<String, List<IdentityItem>> items = new LinkedHashMap<>();

    public void addItem(IdentityItem item, String namespace) {
        List<IdentityItem> list = items.get(namespace);
        if (list == null) {
            list = new ArrayList<>();
            items.put(namespace, list);
        }
        list.remove(item);
        list.add(item);
    }

    public void removeItem(IdentityItem item, String namespace) {
        List<IdentityItem> list = items.get(namespace);
        if (list != null) {
            list.remove(item);
            if (list.isEmpty()) {
                items.remove(namespace);
            }
        }
    }

    public List<IdentityItem> getIdentityItemsForNamespace(String namespace) {
        List<IdentityItem> list = items.get(namespace);
        return list == null ? null : new ArrayList<>(list);
    }
}
