/*
 * Parses one health weekly article's detail from JSON: image URL, content, result text and its
 * related articles.
 */
package zj.health.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * 健康周刊文章详情，带相关文章列表；articles 不为 null。
 */
public class ArticleWeekDetailModel {

	public String imageUrl, content, result;
	public ArrayList<ListItemActicleModel> articles = new ArrayList<ListItemActicleModel>();

	public ArticleWeekDetailModel(JSONObject json) {
		imageUrl = json.optString("image_url");
		content = json.optString("content");
		result = json.optString("result");
		// A missing or non-array "articles" leaves the list empty, and entries that are not JSON
		// objects are skipped.
		ParseUtil.parseList(articles, json.optJSONArray("articles"), ListItemActicleModel.class);
	}
}
