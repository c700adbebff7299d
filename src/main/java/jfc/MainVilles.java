package jfc;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Lance l'interface graphique <b>ViewVilles</b> avec le calculateur de plus court chemin 
 * <b>CalculateurPlusCourtChemin</b>.
 * 
 * @see ViewVilles
 * @see CalculateurPlusCourtChemin
 */
public class MainVilles extends Application {

	@Override
	public void start(Stage stage) {
		// The view only knows the calculator through its interface, so another implementation can
		// be passed here.
		ViewVilles viewVilles= new ViewVilles(new CalculateurPlusCourtChemin());
		
		stage.setScene(new Scene(viewVilles, 1400, 1000));
		stage.setTitle("Plus court chemin entre les villes autour de Lens");
		stage.show();
		
		// SmartGraphPanel impose d'appeler init() une fois la scène affichée
		viewVilles.init();
	}

	public static void main(String[] args) {
		// Creates the JavaFX application and calls start on the FX thread.
		launch(args);
	}
}
