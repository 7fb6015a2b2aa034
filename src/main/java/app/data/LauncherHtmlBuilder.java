/*
 * Builds an HTML page that loads a game connector script, sizes a wrapper div to the full viewport
 * and calls window.sg.launch with a launch-options object. Three of those options,
 * game_launcher_url, game_url and strategy, come from the caller's map; the player token comes
 * from AuthenticationManager using the held Application's context. Each value is escaped before it
 * is spliced between single quotes inside the inline script.
 */
package app.data;

import android.app.Application;

import be.evvaria.meridianbet.auth.AuthenticationManager;

import java.util.HashMap;

public final class LauncherHtmlBuilder {

	/**
	 * Only its application context is used, to look up the access token on each build.
	 */
	public final Application application;

	public LauncherHtmlBuilder(Application application) {
		this.application = application;
	}

	/**
	 * Each call reads the access token afresh, so a page built after a login or logout carries the
	 * token current at that moment.
	 */
	public String buildLauncherHtml(HashMap params) {
		// A null map, a missing key or a null value all become an empty string, so the page always
		// gets a quoted literal such as game_url: ''; a non-String value would fail the cast.
		String gameLauncherUrl = params != null
			? (String) params.get("game_launcher_url") : null;
		if (gameLauncherUrl == null) {
			gameLauncherUrl = "";
		}

		String gameUrl = params != null
			? (String) params.get("game_url") : null;
		if (gameUrl == null) {
			gameUrl = "";
		}

		String strategy = params != null
			? (String) params.get("strategy") : null;
		if (strategy == null) {
			strategy = "";
		}

		// Unlike the three map values this is not defaulted to an empty string, so a null token
		// reaches escapeJs as null.
		String accessToken = AuthenticationManager.INSTANCE
			.getAccessToken(this.application.getApplicationContext());

		// The template is cut into fixed pieces with an escaped value between each pair; the inner
		// call takes the pieces up to strategy's opening quote and the outer call appends the
		// rest, so the pieces must stay in this order.
		return unnamed.b_2.r(
			r.z_2.n(
				"<!DOCTYPE html>\n" +
				"<html>\n" +
				"    <head>\n" +
				"    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
				"    <style>\n" +
				"            * {\n" +
				"                margin: 0;\n" +
				"                padding: 0;\n" +
				"                box-sizing: border-box;            }\n" +
				"            body {\n" +
				"                margin: 0;\n" +
				"                padding: 0;\n" +
				"            }\n" +
				"            #game_wrapper {\n" +
				"                width: 100%;\n" +
				"                height: 100vh; /* Puna visina ekrana */\n" +
				"                margin: 0;\n" +
				"                padding: 0;\n" +
				"                display: flex;\n" +
				"                justify-content: center; /* Centriraj sadržaj */\n" +
				"                align-items: center; /* Vertikalno centriranje */\n" +
				"            }\n" +
				"            @media only screen and (max-width: 768px) {\n" +
				"                #game_wrapper {\n" +
				"                    width: 100%;\n" +
				"                    height: 100vh;\n" +
				"                }\n" +
				"            }\n" +
				"        </style>" +
				"    </head>\n" +
				"    <body>\n" +
				"        <!\u2014- 1-2. Replace the existing SG.js URL with the connector.js or add the script to the game webpage. -->\n" +
				"        <script src=\"https://cdn.launcher.a8r.games/connector.js\" ></script>\n" +
				"        <!-- 3. This <div> will contain an iframe with a game. -->\n" +
				"        <div id=\"game_wrapper\"></div>\n" +
				"        <!-- 4-5. Implementation -->\n" +
				"        <script type=\"text/javascript\">\n" +
				"           // If you have SG.js already implemented, you already have this code.\n" +
				"           // Just make sure, the gameLaunchOptions['launch_options'] contains all required params\n" +
				"           const gameLaunchOptions = {target_element: 'game_wrapper'};\n" +
				"           gameLaunchOptions['launch_options'] =  {\n" +
				"               // IMPORTANT WARNING:\n" +
				"               // You will receive all these parameters as a response by launch demo / session request to the SOFTSWISS Game Aggregator.\n" +
				"               // Pass them directly here without any manual modifications, as this could disrupt the game launching process.\n" +
				"               // Required\n" +
				"               game_launcher_url: '",
				escapeJs(gameLauncherUrl),
				"', // URL to GameLauncher HTML page\n" +
				"               // Game parameters. Required.\n" +
				"               game_url: '",
				escapeJs(gameUrl),
				"',\n" +
				"               strategy: '"),
			escapeJs(strategy),
			"',\n" +
			"               // The number of game parameters depends on 'strategy'.\n" +
			"               // Required if you want to show tournaments/jackpots UI elements\n" +
			"               lobby_url: 'https://lobby.example',  // Host address where the lobby JavaScript libraries are located.\n" +
			"               token_id: '",
			escapeJs(accessToken),
			"',   // Unique player authorization token.\n" +
			"           };\n" +
			"           // Game launching command\n" +
			"           window.sg.launch(gameLaunchOptions);\n" +
			"        </script>\n" +
			"    </body>\n" +
			"</html>");
	}

	// Escapes a value placed inside a single-quoted JavaScript string of an inline script.
	private static String escapeJs(String value) {
		// Null is returned unchanged rather than as an empty string; of the four values only the
		// access token can arrive here as null.
		if (value == null) {
			return null;
		}
		// The length is only an initial capacity; each escaped character adds one to three
		// characters, so the builder may grow.
		StringBuilder out = new StringBuilder(value.length());
		for (int index = 0; index < value.length(); index++) {
			char ch = value.charAt(index);
			// Backslash and quote are escaped so a value cannot end the literal early, e.g. a'b
			// becomes a\'b; raw line breaks are escaped because a JavaScript string literal cannot
			// span lines.
			switch (ch) {
				case '\\':
					out.append("\\\\");
					break;
				case '\'':
					out.append("\\'");
					break;
				case '<':
					// The HTML parser ends a script element at the first </script regardless of
					// JavaScript quoting, so < is written as \x3c, e.g. </script> becomes
					// \x3c/script>.
					out.append("\\x3c");
					break;
				case '\n':
					out.append("\\n");
					break;
				case '\r':
					out.append("\\r");
					break;
				default:
					out.append(ch);
			}
		}
		return out.toString();
	}
}
