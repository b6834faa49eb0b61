// Stand-in for IndexableRecyclerView (YoKeyword) IndexableEntity.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text the list is indexed and sorted by (e.g. a name or its pinyin). */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
