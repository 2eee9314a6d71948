/*
 * Holds a response of any type together with the category, and the category id, it belongs to.
 */
package app.catalog.list

data class CategoryResponse<Z : Category, T>(
    @JvmField val categoryId: String,
    @JvmField val category: Z,
    @JvmField val response: T
) {

    constructor(category: Z, response: T) : this("", category, response)
}
