/*
 * Carries an editor's HTML and title in two public, mutable fields that receivers access directly.
 */
package com.solrirex.varysandroid.model;

public class SendHtmlEvent {
    public String mEditorHtml;
    public String mEditorTitle;

    public SendHtmlEvent(String editorHtml, String editorTitle) {
        mEditorHtml = editorHtml;
        mEditorTitle = editorTitle;
    }
}
