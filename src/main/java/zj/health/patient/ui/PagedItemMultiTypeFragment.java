package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;

/**
 * A paged list whose rows come in several types.
 */
public abstract class PagedItemMultiTypeFragment extends PagedItemFragment {

	/**
	 * Narrows the return type, so subclasses must build a MultiTypeFactoryAdapter.
	 */
	@Override
	protected abstract MultiTypeFactoryAdapter createAdapter(List items);
}
