/*
 * Lets a sectioned list hold either an AreaEntity data row or a header row with a title.
 */
package com.melmelia.kfwy.data

import com.chad.library.adapter.base.entity.SectionEntity
import com.melmelia.kfwy.data.entity.client.AreaEntity

class AreaSection : SectionEntity<AreaEntity> {

    constructor(area: AreaEntity) : super(area)

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

}
