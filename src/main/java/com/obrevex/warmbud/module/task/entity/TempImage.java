/*
 * Mutable holder for one URL string, which starts empty rather than null.
 */
package com.obrevex.warmbud.module.task.entity;

public class TempImage {
    public String url = "";
}
