/*
 * Pages through a list of questions with one fragment per question. setQuestions must be called
 * before the pager asks for pages, and until then getCount reports zero.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import zj.health.patient.activitys.symptom.QuestionFragment;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter
{

	private ArrayList questions;

	public QuestionFragmentStateAdapter(FragmentManager fragmentManager)
	{
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int i) {
		ListItemQuestion model = (ListItemQuestion) questions.get(i);
		// Writes the 1-based number into the shared model each time a page is built, so index 0
		// becomes question 1, and passes the list size as the total.
		model.number = i + 1;
		return QuestionFragment.newInstance(model, questions.size());
	}

	public final void setQuestions(ArrayList list)
	{
		// The list is kept by reference, so later changes to it show in getCount.
		questions = list;
	}

	@Override
	public int getCount()
	{
		if (questions == null)
		{
			return 0;
		} else
		{
			return questions.size();
		}
	}

	@Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
