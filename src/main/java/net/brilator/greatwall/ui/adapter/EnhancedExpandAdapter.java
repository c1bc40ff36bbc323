/*
 * Tells subclasses whether a recycled row helper now shows a different item than before. Both
 * final binding hooks compare the helper's associatedObject with the new item, store the new item
 * on the helper, and pass the result to the abstract hooks as dataChanged, so subclasses can skip
 * rebuilding a row that already shows the same data.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

public abstract class EnhancedExpandAdapter<T, K> extends ExpandAdapter<T, K> {

    public EnhancedExpandAdapter(Context context) {
        super(context, 0, 0);
    }

    public EnhancedExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId) {
        super(context, groupLayoutResId, childLayoutResId);
    }

    public EnhancedExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId,
            List<T> groupData, Map<T, List<K>> childData) {
        super(context, groupLayoutResId, childLayoutResId, groupData, childData);
    }

    @Override
    protected final void convertGroup(BaseAdapterHelper helper, T item, boolean isExpanded) {
        // A null associatedObject, as on a helper not yet bound, always counts as changed; items
        // whose class keeps Object's equals compare by identity.
        boolean dataChanged = (helper.associatedObject == null || !helper.associatedObject.equals(item));
        helper.associatedObject = item;
        convertGroup(helper, item, isExpanded, dataChanged);
    }

    @Override
    protected final void convertChild(BaseAdapterHelper helper, K item) {
        boolean dataChanged = (helper.associatedObject == null || !helper.associatedObject.equals(item));
        helper.associatedObject = item;
        convertChild(helper, item, dataChanged);
    }

    protected abstract void convertGroup(BaseAdapterHelper helper, T item, boolean isExpanded, boolean dataChanged);

    protected abstract void convertChild(BaseAdapterHelper helper, K item, boolean dataChanged);
}
