package jfc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.brunomnsilva.smartgraph.graph.Vertex;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

/**
 * Tests des double-clics sur l'interface ViewVilles avec le calculateur CalculateurPlusCourtChemin,
 * dans le toolkit JavaFX (sous Xvfb sans écran).
 */
public class ViewVillesTest {

	private ViewVilles viewVilles;

	@BeforeAll
	public static void demarreJavaFX() {
		// JavaFX can only be started once per JVM, hence a single start for the whole class.
		Platform.startup(() -> {});
	}

	private void surFX(Runnable action) throws Exception {
		// An exception on the FX thread would otherwise be lost. It is stored here and rethrown on
		// the test thread so the test fails.
		Throwable[] erreur= new Throwable[1];
		CountDownLatch fin= new CountDownLatch(1);
		Platform.runLater(() -> {
			try {
				action.run();
			} catch(Throwable t) {
				erreur[0]=t;
			}
			fin.countDown();
		});
		// Fails instead of hanging if the FX thread never runs the action.
		assertTrue(fin.await(30, TimeUnit.SECONDS));
		if(erreur[0]!=null) {
			throw new AssertionError(erreur[0]);
		}
	}

	private Vertex<Ville> sommet(String nom) {
		for(Vertex<Ville> v: viewVilles.getModel().vertices()) {
			if(v.element().getNom().equals(nom)) {
				return v;
			}
		}
		// Callers dereference the result, so an unknown name ends in a NullPointerException.
		return null;
	}

	// Double-clic primaire sur le panneau à la position du sommet, comme SmartGraphPanel les reçoit
	private void doubleClic(String nom) {
		Vertex<Ville> v= sommet(nom);
		double x= viewVilles.getVertexPositionX(v);
		double y= viewVilles.getVertexPositionY(v);
		// Scene and screen coordinates both take the vertex position. The click count is 2.
		Event.fireEvent(viewVilles, new MouseEvent(MouseEvent.MOUSE_CLICKED, x, y, x, y, MouseButton.PRIMARY, 2,
				false, false, false, false, false, false, false, false, false, true, null));
	}

	private List<String> style(String nom) {
		// The style class sits on the first child of the vertex's group.
		return ((Group) viewVilles.getStylableVertex(sommet(nom))).getChildren().get(0).getStyleClass();
	}

	@Test
	public void doubleClicsSurDepartPuisArrivee() throws Exception {
		surFX(() -> {
			viewVilles= new ViewVilles(new CalculateurPlusCourtChemin());
			Stage stage= new Stage();
			stage.setScene(new Scene(viewVilles, 800, 600));
			stage.show();
			// Called after show, as in MainVilles.
			viewVilles.init();
			// Les sommets sont placés sur un cercle : les villes cliquées sont déplacées dans les coins, où aucun autre sommet ne se trouve
			viewVilles.setVertexPosition(sommet("lens"), 40, 40);
			viewVilles.setVertexPosition(sommet("arras"), 760, 40);
			viewVilles.setVertexPosition(sommet("acheville"), 40, 560);
		});
		// The expected path is computed off the FX thread with the same calculator, independently
		// of the view.
		ArrayList<Ville> chemin= new CalculateurPlusCourtChemin().plusCourtChemin(Ville.getVilles(),
				Ville.getVilleFromNom("lens"), Ville.getVilleFromNom("arras"));

		surFX(() -> {
			doubleClic("lens");
			assertEquals(List.of("vertexDepart"), style("lens"));
			// la ville d'arrivée doit être différente de la ville de départ
			doubleClic("lens");
			assertEquals(List.of("vertexDepart"), style("lens"));

			doubleClic("arras");
			assertEquals(List.of("vertexDepart"), style("lens"));
			assertEquals(List.of("vertexArrivee"), style("arras"));
			// Only intermediate cities are marked as path; both ends keep their own styles.
			for(Ville v: chemin.subList(1, chemin.size()-1)) {
				assertEquals(List.of("vertexChemin"), style(v.getNom()), v.getNom());
			}

			// A double click after a full selection starts over. The city becomes the new
			// departure and every city of the old path returns to the plain style.
			doubleClic("acheville");
			assertEquals(List.of("vertexDepart"), style("acheville"));
			for(Ville v: chemin) {
				assertEquals(List.of("vertex"), style(v.getNom()), v.getNom());
			}
		});
	}
}
