/*
 * Stateless helpers that turn HTML strings into plain text or pull image sources out of them,
 * using regular expressions rather than a parser. stripHtml, delHTMLTag and Html2Text each strip
 * tags on their own terms. The first keeps some paragraph and break positions as CRLF. The other
 * two first drop script and style blocks together with their bodies, then remove the remaining
 * tags. getImgStr scans img tags and collects their src values into a set, and js is script text
 * meant to be appended to page HTML so images scale to full width.
 */
package com.solrirex.varysandroid.utils

import java.util.regex.Matcher
import java.util.regex.Pattern

object DisposeHtmlUtils {

    /**
     * Plain script text, not run here; once inside a rendered page it sets each img to 100% width
     * and auto height.
     */
    val js = "<script type=\"text/javascript\">" +
            "var imgs = document.getElementsByTagName('img');" + // 找到图片
            "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}" +// 使每张图片自适应
            "</script>"

    fun stripHtml(content: String): String {
        // The order matters: <p ...> and <br> become CRLF before the catch-all tag removal, or
        // they would vanish with the other tags; "<p .*?>" needs a space, so a bare <p> is dropped
        // with no newline.
        var content = content
        // <p>段落替换为换行
        content = content.replace("<p .*?>".toRegex(), "\r\n")
        // <br><br/>替换为换行
        content = content.replace("<br\\s*/?>".toRegex(), "\r\n")
        // 去掉其它的<>之间的东西
        content = content.replace("\\<.*?>".toRegex(), "")
        // 中文引号实体替换为英文引号
        content = content.replace("&.dquo;".toRegex(), "\"")
        // 去掉英文空格
        content = content.replace("&nbsp;".toRegex(), " ")
        // Example: "<p class=a>Hi&nbsp;there</p>" becomes "\r\nHi there".
        return content
    }

    /**
     * 切割HTML标签
     */
    fun delHTMLTag(htmlStr: String): String {
        // The lazy [\s\S]*? matches across newlines without DOTALL and ends each block at its
        // first closing tag.
        val regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>" // 定义script的正则表达式
        val regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>" // 定义style的正则表达式
        val regEx_html = "<[^>]+>" // 定义HTML标签的正则表达式

        val p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
        var m_script: Matcher

        val p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)

        var p_html: Pattern = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
        var m_html: Matcher

        m_script = p_script.matcher(htmlStr)
        val htmlStrSpt = m_script.replaceAll("") // 过滤script标签

        // The style pattern runs on the already script-free text and reuses the m_script variable.
        m_script = p_style.matcher(htmlStrSpt)
        val htmlStrSponStyle = m_script.replaceAll("") // 过滤style标签

        m_html = p_html.matcher(htmlStrSponStyle)
        val htmlStrSponHtml = m_html.replaceAll("") // 过滤html标签

        // Trims spaces and control characters from both ends; unlike Html2Text, inner newlines and
        // tabs are kept.
        return htmlStrSponHtml.trim { it <= ' ' } // 返回文本字符串
    }

    fun Html2Text(inputString: String): String {
        var htmlStr = inputString // 含html标签的字符串
        var textStr = ""
        val p_script: Pattern?
        var m_script: Matcher
        val p_style: Pattern?
        var m_style: Matcher
        val p_html: Pattern?
        var m_html: Matcher
        try {
            // Unlike delHTMLTag, these allow whitespace inside the brackets, so "< / script >"
            // still closes a block.
            val regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>" // 定义script的正则表达式{或<script[^>]*?>[\\s\\S]*?<\\/script>
            val regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>" // 定义style的正则表达式{或<style[^>]*?>[\\s\\S]*?<\\/style>
            val regEx_html = "<[^>]+>" // 定义HTML标签的正则表达式
            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
            m_script = p_script!!.matcher(htmlStr)
            htmlStr = m_script.replaceAll("") // 过滤script标签
            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)
            m_style = p_style!!.matcher(htmlStr)
            htmlStr = m_style.replaceAll("") // 过滤style标签
            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
            m_html = p_html!!.matcher(htmlStr)
            htmlStr = m_html.replaceAll("") // 过滤html标签
            textStr = htmlStr.replace("\u00a0 ", "").replace("\n", "").replace("\t", "")
            textStr = textStr.trim { it <= ' ' }
        } catch (e: Exception) {
            // Any failure gives an empty string rather than partial text.
            textStr = ""
        }

        return textStr// 返回文本字符串
    }


    /**
     * 正则匹配图片地址
     *
     * @param htmlStr  HTML内容
     * @return 图片地址集合
     */
    fun getImgStr(htmlStr: String): Set<String> {
        val pics = HashSet<String>()
        // The greedy .* lets one match span several img tags on one line, which is why the inner
        // loop collects every src inside a match.
        val regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>"
        val p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE)
        val m_image = p_image.matcher(htmlStr)
        while (m_image.find()) {
            // 得到<img />数据
            val img = m_image.group()
            // 匹配<img>中的src数据
            val m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img)
            while (m.find()) {
                pics.add(m.group(1))
            }
        }
        return pics
    }
}
