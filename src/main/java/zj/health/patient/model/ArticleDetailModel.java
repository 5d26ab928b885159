/*
 * Fills three public strings from a JSON object. optString never returns null and gives an empty
 * string for any absent key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * 文章详情：图片、正文（HTML）和原文地址。
 */
public class ArticleDetailModel {

	public String imageUrl, content, downloadUrl;

	public ArticleDetailModel(JSONObject json) {
		imageUrl = json.optString("image_url");
		content = json.optString("content");
		downloadUrl = json.optString("download_url");
	}
}
