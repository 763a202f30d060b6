/*
 * Adds nothing to BaseVO; it gives this response a type of its own.
 */
package com.bs.feifubao.model;

public class CommentArticleVO extends BaseVO {
}
