// Stands in for the host: a small console that drives the stand-in as a player would, one line at a time.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Console {
	public static void main(String[] args) throws IOException {
		Host host = new Host();
		System.out.println("gggg loaded; Dev is in " + host.player.level().dimension().identifier() + " at " + host.player.blockPosition() + ". Type /gggg help, or quit.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty())
				continue;
			if (line.equals("quit"))
				break;
			try {
				run(host, line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
			host.news().forEach(System.out::println);
		}
	}

	static void run(Host host, String line) {
		if (line.startsWith("/"))
			host.command(line);
		else
			System.out.println("unknown verb: " + line.split(" ")[0]);
	}
}
