/*
 * Points the saved-status listing at the business status folder.
 */
package com.valbelix.imsaver.vmaf

import com.valbelix.imsaver.utils.StatusUtils

class BSavedViewModel: SavedViewModel() {

    override fun savedDir(): String = StatusUtils.helpers.businessStatusDir
}
