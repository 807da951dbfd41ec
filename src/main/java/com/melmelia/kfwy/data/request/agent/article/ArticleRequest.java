/*
 * Article request shared by two uses: city and atCode for fetching, and userCode, images and
 * article for creating. The constructors set only userCode and, optionally, a start value.
 */
package com.melmelia.kfwy.data.request.agent.article;

import com.melmelia.kfwy.data.entity.agent.ArticleEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

import java.util.List;

public class ArticleRequest extends BaseRequest {

    // 获取
    public String city;
    public String atCode;

    // 新增
    public String userCode;
    public List<String> images;
    public ArticleEntity article;

    public ArticleRequest() {
    }

    public ArticleRequest(String userCode) {
        this.userCode = userCode;
    }

    /**
     * start goes through BaseRequest's setStart, because this class declares no start field.
     */
    public ArticleRequest(String userCode, int start) {
        this.userCode = userCode;
        setStart(start);
    }

}
