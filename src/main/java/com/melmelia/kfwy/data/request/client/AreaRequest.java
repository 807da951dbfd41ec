package com.melmelia.kfwy.data.request.client;

/**
 * 地区请求: the areas of one level (1 province, 2 city, 3 region, 4 street), under parentId when
 * it is set.
 */
public class AreaRequest {

    public String parentId;
    public Integer level;

    public AreaRequest() {
    }

    public AreaRequest(Integer level) {
        this.level = level;
    }

    public AreaRequest(String parentId, Integer level) {
        this.parentId = parentId;
        this.level = level;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
