/*
 * Checks CalculateurPlusCourtChemin on the cities built by Ville. One test pins an exact route
 * where a detour beats a direct neighbour, one checks that a Lens to Arras route is connected and
 * totals 17572 m, and one expects null on a restricted city list.
 */
package jfc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Tests du calcul de plus court chemin sur les villes autour de Lens.
 */
public class CalculateurPlusCourtCheminTest {

	private final CalculateurPlusCourtChemin calculateur= new CalculateurPlusCourtChemin();

	private ArrayList<Ville> chemin(String depart, String arrivee) {
		return calculateur.plusCourtChemin(Ville.getVilles(), Ville.getVilleFromNom(depart), Ville.getVilleFromNom(arrivee));
	}

	@Test
	public void detourPlusCourtQueLaVoisineDirecte() {
		// acheville et bois-bernard sont voisines à 2363 m, le détour par rouvroy fait 2362 m
		assertEquals(List.of(Ville.getVilleFromNom("acheville"), Ville.getVilleFromNom("rouvroy"), Ville.getVilleFromNom("bois-bernard")),
				chemin("acheville", "bois-bernard"));
	}

	@Test
	public void cheminDeLensAArras() {
		ArrayList<Ville> chemin= chemin("lens", "arras");
		assertEquals(Ville.getVilleFromNom("lens"), chemin.get(0));
		assertEquals(Ville.getVilleFromNom("arras"), chemin.get(chemin.size()-1));
		int longueur=0;
		for(int i=0; i<chemin.size()-1; i++) {
			// Each consecutive pair must be neighbours, so the route follows real edges.
			assertTrue(chemin.get(i).getVillesVoisines().contains(chemin.get(i+1)));
			longueur+=chemin.get(i).getDistanceMetres(chemin.get(i+1));
		}
		assertEquals(17572, longueur);
	}

	@Test
	public void arriveeInaccessible() {
		ArrayList<Ville> villes= new ArrayList<>(List.of(Ville.getVilleFromNom("lens"), Ville.getVilleFromNom("arras")));
		// Only lens and arras are listed, and plusCourtChemin ignores neighbours outside that
		// list, so no other city can serve as an intermediate.
		assertNull(calculateur.plusCourtChemin(villes, villes.get(0), villes.get(1)));
	}
}
