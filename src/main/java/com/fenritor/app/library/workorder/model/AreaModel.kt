/*
 * Represents a node of a nested area tree, carrying child nodes, a check flag, a grade and a list
 * of selected nodes. Identity rests on id alone: equals and hashCode look only at id, so two nodes
 * with the same id count as one in sets and maps, whatever their other fields hold. clone uses
 * Object's shallow copy, so children and selectModelList stay shared with the original.
 */
package com.fenritor.app.library.workorder.model

class AreaModel : Cloneable {

    /**
     * sn : 2
     * conditionType :
     * enabledFlag : 1
     * parentId : 1c172b92231a49c989a2c0f2f1e8471f
     * id : 403a2f0885a4470a824187e6743ac10b
     * dataKey : 4201
     * categoryId : e0a738b3e0664cd68a402c26c2d0fbc9
     * key : 403a2f0885a4470a824187e6743ac10b
     * name : 武汉省
     * dataName : 武汉省
     * text : 武汉省
     */
    var sn: Int = 0
    var conditionType: String? = null
    var enabledFlag: String? = null
    open var parentId: String? = null
    open var id: String = ""
    var dataKey: String? = null
    var categoryId: String? = null
    var key: String? = null
    open var name: String? = null
    var dataName: String? = null
    var text: String? = null
    var typeId: String? = null
    var type: String = ""
    open var children: List<AreaModel>? = null

    private var isParent: String? = null
    var isCheck: Boolean? = false
    var grade: Int = 0
    var open: String? = null

    var selectModelList: MutableList<AreaModel> = ArrayList()
    var content: String? = null

    fun isParent(): String? {
        return isParent
    }

    fun setParent(parent: String?) {
        isParent = parent
    }

    /**
     * Example: two nodes with id "a" but different names compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val areaModel = other as? AreaModel ?: return false
        return this.id == areaModel.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Non-null view of isCheck; differs from the property getter only by its primitive return type
    fun isCheck(): Boolean {
        // Throws NullPointerException if the isCheck property was set to null.
        return isCheck!!
    }

    fun setCheck(check: Boolean) {
        isCheck = check
    }

    constructor()

    /**
     * Sets only id, content and isCheck; every other field keeps its default.
     */
    constructor(id: String, content: String?, isCheck: Boolean) {
        this.id = id
        this.content = content
        this.isCheck = isCheck
    }


    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
