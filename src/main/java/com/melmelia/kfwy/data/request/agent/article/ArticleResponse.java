/*
 * result is a paged CommonResponse whose data holds ArticleEntity records, alongside
 * BaseResponse's status fields.
 */
package com.melmelia.kfwy.data.request.agent.article;

import com.melmelia.kfwy.data.entity.agent.ArticleEntity;
import com.melmelia.kfwy.data.request.BaseResponse;
import com.melmelia.kfwy.data.request.CommonResponse;

public class ArticleResponse extends BaseResponse<CommonResponse<ArticleEntity>> {


}
