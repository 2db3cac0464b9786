/*
 * Declares NewsCategory, an empty class with no fields or methods.
 */
package com.news.tv.pakistannewstv;

public class NewsCategory {}
