// Stand-in for the remote-control SDK's ShellProcess (com.brivatia.sunlogin.util): runs a shell
// command line (through su when root is asked for) and returns its output; execCommand reads `ps`
// style output as pid -> line.
package com.brivatia.sunlogin.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShellProcess {
    public static String executeCommand(String command, boolean root) {
        StringBuilder output = new StringBuilder();
        for (String line : run(command, root)) {
            output.append(line).append('\n');
        }
        return output.toString();
    }

    public static void executeCommandNoResult(String command, boolean root) {
        run(command, root);
    }

    public static HashMap<String, String> execCommand(String command, boolean root) {
        HashMap<String, String> result = new HashMap<>();
        for (String line : run(command, root)) {
            String[] fields = line.trim().split("\\s+");
            // ps lines carry the pid in the second column (USER PID ...).
            if (fields.length > 1 && fields[1].matches("\\d+")) {
                result.put(fields[1], line);
            }
        }
        return result;
    }

    private static List<String> run(String command, boolean root) {
        List<String> lines = new ArrayList<>();
        String[] cmd = root ? new String[] {"su", "-c", command} : new String[] {"sh", "-c", command};
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            process.waitFor();
        } catch (IOException e) {
            LogUtil.i("ShellProcess", "exec fail: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return lines;
    }
}
