// Stand-in for the library part of LFilePicker (published only on JCenter; the app used a fork): lists files. A size limit of 0 or less lets every size through; otherwise isGreater keeps
// the files larger than fileSize, and !isGreater the smaller ones.
package com.leon.lfilepickerlibrary.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {

    /**
     * The folders and fitting files of one folder, folders first, each group by name.
     */
    public static ArrayList<File> getFileList(String path, FileFilter filter, boolean isGreater, long fileSize) {
        File[] children = new File(path).listFiles(filter);
        ArrayList<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            for (File f : children) {
                if (f.isDirectory()) {
                    dirs.add(f);
                } else if (sizeFits(f, isGreater, fileSize)) {
                    files.add(f);
                }
            }
        }
        dirs.addAll(files);
        return dirs;
    }

    /**
     * The fitting files in a folder and all folders below it, without the folders.
     */
    public static ArrayList<File> getFileListNotFold(String path, FileFilter filter, boolean isGreater, long fileSize) {
        ArrayList<File> out = new ArrayList<>();
        collect(new File(path), filter, isGreater, fileSize, out);
        return out;
    }

    private static void collect(File dir, FileFilter filter, boolean isGreater, long fileSize, List<File> out) {
        File[] children = dir.listFiles(filter);
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, filter, isGreater, fileSize, out);
            } else if (sizeFits(f, isGreater, fileSize)) {
                out.add(f);
            }
        }
    }

    private static boolean sizeFits(File f, boolean isGreater, long fileSize) {
        if (fileSize <= 0) {
            return true;
        }
        return isGreater ? f.length() > fileSize : f.length() < fileSize;
    }
}
