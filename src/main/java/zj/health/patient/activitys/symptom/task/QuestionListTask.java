/*
 * Loads the question options for one id and sex through a single AppHttpPageRequest, which this
 * task both configures and receives callbacks for. Callers chain withIdAndSex after construction
 * and then call request; parse turns the response's "list" array into ListItemQuestion objects
 * sorted by their natural order, and onResult hands that list to the listener, which must be a
 * QuestionListActivity or the cast fails.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.QuestionListActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class QuestionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    public QuestionListTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName("api.check.question.option.list2.0");
    }

    @Override
    public final int getPageSize() {
        return -1;
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final void request() {
        pageRequest.request();
    }

    public final void cancelLoad() {
        pageRequest.cancel();
    }

    public final boolean isLoading() {
        return pageRequest.isLoading();
    }

    @Override
    public final Object parse(JSONObject response) {
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemQuestion> questions = new ArrayList<ListItemQuestion>();
        ParseUtil.parseList(questions, array, ListItemQuestion.class);
        Collections.sort(questions);
        return questions;
    }

    @Override
    public final void onResult(Object data) {
        // The unchecked cast holds because parse always returns an ArrayList of ListItemQuestion.
        final ArrayList<ListItemQuestion> questions = (ArrayList<ListItemQuestion>) data;
        final QuestionListActivity activity = (QuestionListActivity) getListener();
        activity.onLoadFinish(questions);
    }

    /**
     * Adds the id, boxed as a Long, and the sex as request parameters, and returns this so the
     * call can be chained before request.
     */
    public final QuestionListTask withIdAndSex(long id, String sex) {
        pageRequest.addParam("id", Long.valueOf(id));
        pageRequest.addParam("sex", sex);
        return this;
    }

    private AppHttpPageRequest pageRequest;
}
