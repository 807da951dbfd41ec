/*
 * Request for cooperative house operations, carrying house ids, a user code, a status, image list
 * and a full house entity; the two-argument constructor prepares a paged query for one user.
 */
package com.melmelia.kfwy.data.request.agent.house.recommend;

import com.melmelia.kfwy.data.entity.agent.coop.CooHouseEntity;
import com.melmelia.kfwy.data.request.BaseRequest;

import java.util.List;

public class CooHouseServiceRequest extends BaseRequest {
    /**
     * 房源编码
     */
    public List<Long> ids;
    /**
     * 用户编码
     */
    public String userCode;

    /**
     * 状态
     */
    public String status;

    /**
     * 房源图片
     */
    public List<String> images;

    /**
     * 房源信息
     */
    public CooHouseEntity house;

    public CooHouseServiceRequest() {
        super();
    }

    /**
     * Sets only userCode and the paging start through BaseRequest's setStart; every other field
     * stays null.
     */
    public CooHouseServiceRequest(String userCode, int start) {
        super();
        this.userCode = userCode;
        setStart(start);

    }
}
