/*
 * Records one network call by API name, status code and time interval, with equality over all
 * three fields.
 */
package app.content.merge.network

import app.catalog.BaseModel

class NetworkHitRequest(
    val apiName: String,
    val statusCode: Int,
    val timeInterval: Long
) : BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkHitRequest) {
            return false
        }
        if (this.apiName != other.apiName) {
            return false
        }
        if (this.statusCode != other.statusCode) {
            return false
        }
        return this.timeInterval == other.timeInterval
    }

    override fun hashCode(): Int {
        val hashCode = this.apiName.hashCode()
        val statusCode = this.statusCode
        // Uses a 31-multiplier scheme, ((apiName hash * 31) + statusCode) * 31 + timeInterval
        // hash, with Int overflow wrapping; hashes 10 and 5 with status 200 give (310 + 200) * 31
        // + 5 = 15815.
        return this.timeInterval.hashCode() + (((hashCode * 31) + statusCode) * 31)
    }

    override fun toString(): String {
        return "NetworkHitRequest(apiName=" + this.apiName + ", statusCode=" + this.statusCode + ", timeInterval=" + this.timeInterval + ')'
    }
}
