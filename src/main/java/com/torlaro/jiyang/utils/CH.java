/*
 * Walks a file tree recursively, either to add up the sizes of everything under a path or to
 * delete all of it.
 */
package com.torlaro.jiyang.utils;

import java.io.File;

/**
 * 缓存工具：计算和删除缓存目录
 */
public class CH {

    /**
     * 文件或目录（含所有子目录）的总字节数
     */
    public static long getFileSize(File file) {
        // A plain file returns length(); a path that does not exist also lands here and gives 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or a denied directory, and that subtree then
        // counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFileSize(f);
            }
        }
        return size;
    }

    /**
     * 删除文件，或删除目录及其中的全部内容
     */
    public static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        // Children are deleted first because File.delete fails on a non-empty directory. The
        // boolean that delete returns is not checked.
        file.delete();
    }
}
